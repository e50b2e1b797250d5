/*
 * Tag handler that builds an HtmlIfNotEmptyList component, drawn by the IfNotEmptyList renderer,
 * and gives it the tag's for attribute. The container calls setFor with the attribute's
 * expression, and setProperties later transfers it onto the component. When the page leaves for
 * out, forId stays null and the component's for property is not touched.
 */
package org.teldeza.faces.datatools.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.datatools.component.html.HtmlIfNotEmptyList;

public class IfNotEmptyListTag
    extends UIComponentELTag {
    private ValueExpression forId;

    public IfNotEmptyListTag() {
    }

    public void setFor(ValueExpression forId) {
        this.forId = forId;
    }

    public String getRendererType() {
        return "org.teldeza.faces.datatools.IfNotEmptyList";
    }

    public String getComponentType() {
        return "org.teldeza.faces.datatools.HtmlIfNotEmptyList";
    }

    protected void setProperties(UIComponent component) {
        super.setProperties(component);
       
        HtmlIfNotEmptyList myComponent = null;
        try {
        	// A mismatched component type surfaces here as an IllegalStateException instead of a
        	// bare ClassCastException.
        	myComponent = (HtmlIfNotEmptyList) component;
        } catch (ClassCastException cce) {
            throw new IllegalStateException("Component " + component.toString() +
                                            " not expected type.  " +
                                            "Expected: HtmlIfNotEmptyList.  Perhaps you're missing a tag?");
        }
        if (forId != null) {
            // A literal value is passed as its text. An expression is stored so that the component
            // resolves it itself.
            if (forId.isLiteralText()) {
            	myComponent.setFor(forId.getExpressionString());
            } else {
            	myComponent.setValueExpression("for", forId);
            }
        }
    }

}
