/*
 * Web search type that adds a site restriction to the inherited search-type attributes. The
 * restriction comes from the setter, else the "siteRestriction" value expression, else null, and
 * is saved after the superclass state.
 */
package org.teldeza.faces.foogle.component;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

/**
 * <p>A web search type.</p>
 */
public class UIWebSearchType extends UIFoogleSearchType {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.foogle.UIWebSearchType";

    private String siteRestriction;

    /**
     * Only a null field falls through to the expression, so a set value always wins.
     */
    public String getSiteRestriction() {
        if (this.siteRestriction != null) {
            return this.siteRestriction;
        }
        ValueExpression _vb = getValueExpression("siteRestriction");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setSiteRestriction(String siteRestriction) {
        this.siteRestriction = siteRestriction;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 holds the superclass state and slot 1 the site restriction.
        Object _values[] = new Object[2];
        _values[0] = super.saveState(_context);
        _values[1] = this.siteRestriction;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);
        this.siteRestriction = (String) _values[1];
    }
}
