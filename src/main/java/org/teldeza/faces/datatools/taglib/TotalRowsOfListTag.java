/*
 * Tag handler that builds a UITotalRowsOfList component and gives it the tag's for attribute.
 * setFor only stores the expression, and setProperties transfers it once the superclass has set
 * the common properties. No renderer type is set by this tag.
 */
package org.teldeza.faces.datatools.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.datatools.component.UITotalRowsOfList;

public class TotalRowsOfListTag extends UIComponentELTag {

	private ValueExpression forId;

	public TotalRowsOfListTag() {
	}

	public void setFor(ValueExpression forId) {
		this.forId = forId;
	}

	public String getRendererType() {
		return null;
	}

	public String getComponentType() {
		return "org.teldeza.faces.datatools.UITotalRowsOfList";
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		UITotalRowsOfList myComponent = null;
		try {
			myComponent = (UITotalRowsOfList) component;
		} catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component "
							+ component.toString()
							+ " not expected type.  "
							+ "Expected: UITotalRowsOfList.  Perhaps you're missing a tag?");
		}
		if (forId != null) {
			// A literal for passes its text directly. An expression such as #{bean.listId} is
			// stored under for and resolved by the component.
			if (forId.isLiteralText()) {
				myComponent.setFor(forId.getExpressionString());
			} else {
				myComponent.setValueExpression("for", forId);
			}
		}
	}

}
