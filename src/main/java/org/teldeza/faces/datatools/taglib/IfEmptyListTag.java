/*
 * Tag handler that builds an HtmlIfEmptyList component, drawn by the IfEmptyList renderer, and
 * passes it the tag's for attribute. setFor stores the expression the container supplies.
 * setProperties copies it to the component once the superclass has set the common properties.
 */
package org.teldeza.faces.datatools.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.datatools.component.html.HtmlIfEmptyList;

public class IfEmptyListTag extends UIComponentELTag {

	private ValueExpression forId;

	public IfEmptyListTag() {
	}

	public void setFor(ValueExpression forId) {
		this.forId = forId;
	}

	public String getRendererType() {
		return "org.teldeza.faces.datatools.IfEmptyList";
	}

	public String getComponentType() {
		return "org.teldeza.faces.datatools.HtmlIfEmptyList";
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		
		HtmlIfEmptyList myComponent = null;
		try {
			myComponent = (HtmlIfEmptyList) component;
		} catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component "
							+ component.toString()
							+ " not expected type.  "
							+ "Expected: HtmlIfEmptyList.  Perhaps you're missing a tag?");
		}
		if (forId != null) {
			// for="results" arrives as literal text and calls setFor("results").
			// for="#{view.listId}" is stored as a value expression instead.
			if (forId.isLiteralText()) {
				myComponent.setFor(forId.getExpressionString());
			} else {
				myComponent.setValueExpression("for", forId);
			}
		}
	}

}
