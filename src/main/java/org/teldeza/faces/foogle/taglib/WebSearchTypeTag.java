/*
 * Tag handler for a web search type. It stores an optional siteRestriction expression and applies
 * it in setProperties after the superclass has set its own attributes. Literal text goes to
 * setSiteRestriction as a string, and an expression is bound on the UIWebSearchType under the same
 * name.
 */
package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.foogle.component.UIWebSearchType;

public class WebSearchTypeTag extends FoogleSearchTypeTag {

    private ValueExpression siteRestriction;

    /**
     * 
     * Set the site restriction.
     * 
     * @param siteRestriction
     *            siteRestriction.
     * 
     */
    public void setSiteRestriction(ValueExpression siteRestriction) {
        this.siteRestriction = siteRestriction;
    }

    @Override
    public String getComponentType() {
        return "org.teldeza.faces.foogle.UIWebSearchType";
    }

    @Override
    public String getRendererType() {
        return null;
    }

    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        UIWebSearchType searchType = null;
        try {
            // A component of another type becomes an IllegalStateException naming the component,
            // after the superclass attributes have already been set.
            searchType = (UIWebSearchType) component;
        } catch (ClassCastException cce) {
            throw new IllegalStateException("Component "
                    + component.toString()
                    + " not expected type.  Expected: UIPanel.  "
                    + "Perhaps you're missing a tag?");
        }
        if (siteRestriction != null) {
            // For example, plain text is passed as the string itself, while #{bean.site} is bound
            // and not evaluated here.
            if (siteRestriction.isLiteralText()) {
                searchType.setSiteRestriction(siteRestriction
                        .getExpressionString());
            } else {
                searchType.setValueExpression("siteRestriction",
                        siteRestriction);
            }
        }
    }
}
