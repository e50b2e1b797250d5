/*
 * Tag handler for a news search type. It keeps the siteRestriction and resultOrder expressions
 * given on the tag. In setProperties it copies them onto a UINewsSearchType after the superclass
 * has applied its own attributes. Literal text goes to the typed setters as a string, expressions
 * are bound on the component, and attributes that were never set are skipped.
 */
package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.foogle.component.UINewsSearchType;

public class NewsSearchTypeTag extends FoogleSearchTypeTag {

    private ValueExpression siteRestriction;

    private ValueExpression resultOrder;

    /**
     * 
     * Set the result order.
     * 
     * @param resultOrder
     *            resultOrder.
     * 
     */
    public void setResultOrder(ValueExpression resultOrder) {
        this.resultOrder = resultOrder;
    }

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
        // The type created here must match the UINewsSearchType cast in setProperties.
        return "org.teldeza.faces.foogle.UINewsSearchType";
    }

    @Override
    public String getRendererType() {
        // A null renderer type means no renderer is paired with this component through the tag.
        return null;
    }

    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        UINewsSearchType searchType = null;
        try {
            // The cast comes after super.setProperties, so a component of another type fails here
            // with an IllegalStateException after the superclass has already written its
            // attributes.
            searchType = (UINewsSearchType) component;
        } catch (ClassCastException cce) {
            throw new IllegalStateException("Component "
                    + component.toString()
                    + " not expected type.  Expected: UIPanel.  "
                    + "Perhaps you're missing a tag?");
        }
        if (siteRestriction != null) {
            if (siteRestriction.isLiteralText()) {
                searchType.setSiteRestriction(siteRestriction
                        .getExpressionString());
            } else {
                searchType.setValueExpression("siteRestriction",
                        siteRestriction);
            }
        }
        if (resultOrder != null) {
            // An expression like #{bean.order} is bound under "resultOrder" and not evaluated
            // here; only plain text is copied as a string.
            if (resultOrder.isLiteralText()) {
                searchType.setResultOrder(resultOrder.getExpressionString());
            } else {
                searchType.setValueExpression("resultOrder", resultOrder);
            }
        }
    }
}
