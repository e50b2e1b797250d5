/*
 * Gives its subclasses the for attribute, which names a UIData table, and the lookup of that
 * table; the counters and conditional components read row counts and paging from it. A literal for
 * value is kept in saved state. A for expression is held by the base class and is read only when
 * no literal is set.
 */
package org.teldeza.faces.datatools.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

/**
 * <p>Base of the components that work on the UIData table named by <code>for</code>.</p>
 */
public abstract class UIForData extends UIComponentBase {

    public static final String COMPONENT_FAMILY = "org.teldeza.faces.datatools.Data";

    private String forId;

    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    public String getFor() {
        // A value set through setFor wins over any for expression.
        if (this.forId != null) {
            return this.forId;
        }
        ValueExpression _vb = getValueExpression("for");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setFor(String forId) {
        this.forId = forId;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Index 0 holds the base state and index 1 the for value; restoreState reads the same
        // slots, so both methods must change together.
        Object _values[] = new Object[2];
        _values[0] = super.saveState(_context);
        _values[1] = this.forId;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);
        this.forId = (String) _values[1];
    }

    /**
     * The table named by for, found as findComponent finds it from this component.
     */
    public UIData getData() {
        // The cast fails unless for names a UIData.
        return (UIData) findComponent(getFor());
    }

    /**
     * The rows a page shows: the table's rows, or every row when that is 0.
     */
    protected int getPageSize(UIData data) {
        // UIData rows 0 means every row on one page, so the size is then the row count: rows 0
        // with 42 rows gives 42.
        return data.getRows() > 0 ? data.getRows() : data.getRowCount();
    }
}
