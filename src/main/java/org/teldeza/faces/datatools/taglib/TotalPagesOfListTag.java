/*
 * Tag handler that builds a UITotalPagesOfList component and passes it the tag's for attribute.
 * setFor keeps the expression, and setProperties copies it to the component. A null renderer type
 * leaves the component's own renderer setting in place.
 */
package org.teldeza.faces.datatools.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.datatools.component.UITotalPagesOfList;

public class TotalPagesOfListTag extends UIComponentELTag {
	private ValueExpression forId;

	public TotalPagesOfListTag() {
	}

	public void setFor(ValueExpression forId) {
		this.forId = forId;
	}

	public String getRendererType() {
		return null;
	}

	public String getComponentType() {
		return "org.teldeza.faces.datatools.UITotalPagesOfList";
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		UITotalPagesOfList myComponent = null;
		try {
			myComponent = (UITotalPagesOfList) component;
		} catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component "
							+ component.toString()
							+ " not expected type.  "
							+ "Expected: UITotalPagesOfList.  Perhaps you're missing a tag?");
		}
		if (forId != null) {
			// Plain text is passed as a string, for example for="items" gives setFor("items"). Any
			// expression is stored for the component to evaluate.
			if (forId.isLiteralText()) {
				myComponent.setFor(forId.getExpressionString());
			} else {
				myComponent.setValueExpression("for", forId);
			}
		}
	}

}
