/*
 * Abstract base that gives search components a shared family and a key attribute. The key is taken
 * from the setter first, then from a value expression named "key", then null. It is kept across
 * requests by wrapping the superclass state in a two-element array.
 */
package org.teldeza.faces.foogle.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

/**
 * <p>Base of the components that use Google's search API with the page's <code>key</code>.</p>
 */
public abstract class UIFoogleSearch extends UIComponentBase {

    public static final String COMPONENT_FAMILY = "org.teldeza.faces.foogle.Search";

    private String key;

    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Only a null field falls through to the expression lookup, so a key set through the setter
     * wins over a bound one.
     */
    public String getKey() {
        if (this.key != null) {
            return this.key;
        }
        ValueExpression _vb = getValueExpression("key");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 holds the superclass state and slot 1 the key. Subclasses place this whole array
        // in their own slot 0.
        Object _values[] = new Object[2];
        _values[0] = super.saveState(_context);
        _values[1] = this.key;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);
        this.key = (String) _values[1];
    }
}
