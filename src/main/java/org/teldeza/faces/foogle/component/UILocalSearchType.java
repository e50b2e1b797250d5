/*
 * Local search type that adds a center point and an address lookup mode to the inherited
 * search-type attributes. Both getters prefer a set value, then the value expression of the same
 * name, then null. Its state is a three-slot array with the superclass state first.
 */
package org.teldeza.faces.foogle.component;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

/**
 * <p>A local search type.</p>
 */
public class UILocalSearchType extends UIFoogleSearchType {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.foogle.UILocalSearchType";

    private String centerPoint;
    private String addressLookupMode;

    /**
     * The center point is returned as a plain string; no coordinate parsing happens here.
     */
    public String getCenterPoint() {
        if (this.centerPoint != null) {
            return this.centerPoint;
        }
        ValueExpression _vb = getValueExpression("centerPoint");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setCenterPoint(String centerPoint) {
        this.centerPoint = centerPoint;
    }

    /**
     * A value set through the setter hides any expression bound to "addressLookupMode"; only a
     * null field lets the expression be evaluated.
     */
    public String getAddressLookupMode() {
        if (this.addressLookupMode != null) {
            return this.addressLookupMode;
        }
        ValueExpression _vb = getValueExpression("addressLookupMode");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setAddressLookupMode(String addressLookupMode) {
        this.addressLookupMode = addressLookupMode;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 superclass state, slot 1 centerPoint, slot 2 addressLookupMode, read back in that
        // order by restoreState.
        Object _values[] = new Object[3];
        _values[0] = super.saveState(_context);
        _values[1] = this.centerPoint;
        _values[2] = this.addressLookupMode;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);
        this.centerPoint = (String) _values[1];
        this.addressLookupMode = (String) _values[2];
    }
}
