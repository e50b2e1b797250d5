/*
 * Holds the page sizes offered for the table named by for, as a comma-separated rows string,
 * together with style and disabled settings. Getters return a set value first and otherwise
 * evaluate the expression of the same name. verifyRows keeps the table's rows among the offered
 * sizes by changing the UIData directly. saveState and restoreState carry the set values, and
 * UIForData keeps the for value.
 */
package org.teldeza.faces.datatools.component.html;

import javax.el.ValueExpression;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

import org.teldeza.faces.datatools.component.UIForData;

/**
 * <p>Offers the page sizes listed in <code>rows</code> for the table named by <code>for</code>.</p>
 */
public class HtmlRowsChanger extends UIForData {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.datatools.HtmlRowsChanger";
    public static final String RENDERER_TYPE = "org.teldeza.faces.datatools.RowsChanger";

    private String style;
    private String styleClass;
    /**
     * Comma-separated page sizes such as "10, 20, 50"; spaces around each size are allowed because
     * verifyRows trims them.
     */
    private String rows;
    private Boolean disabled;
    private String disabledStyle;
    private String disabledStyleClass;

    public HtmlRowsChanger() {
        setRendererType(RENDERER_TYPE);
    }

    public String getStyle() {
        if (this.style != null) {
            return this.style;
        }
        ValueExpression _vb = getValueExpression("style");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyleClass() {
        if (this.styleClass != null) {
            return this.styleClass;
        }
        ValueExpression _vb = getValueExpression("styleClass");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    public String getRows() {
        if (this.rows != null) {
            return this.rows;
        }
        ValueExpression _vb = getValueExpression("rows");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public Boolean getDisabled() {
        if (this.disabled != null) {
            return this.disabled;
        }
        ValueExpression _vb = getValueExpression("disabled");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            // With no value and no expression, false is stored in the field, so it is also saved
            // with the state.
            this.disabled = new Boolean(false);
            return this.disabled;
        }
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setDisabled(String disabled) {
        // Only "true", in any case, gives true; any other text, null included, gives false.
        this.disabled = new Boolean(disabled);
    }

    public String getDisabledStyle() {
        if (this.disabledStyle != null) {
            return this.disabledStyle;
        }
        ValueExpression _vb = getValueExpression("disabledStyle");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setDisabledStyle(String disabledStyle) {
        this.disabledStyle = disabledStyle;
    }

    public String getDisabledStyleClass() {
        if (this.disabledStyleClass != null) {
            return this.disabledStyleClass;
        }
        ValueExpression _vb = getValueExpression("disabledStyleClass");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setDisabledStyleClass(String disabledStyleClass) {
        this.disabledStyleClass = disabledStyleClass;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 holds the UIForData state, which includes for; slots 1 to 6 follow the field
        // order and must match restoreState.
        Object _values[] = new Object[7];
        _values[0] = super.saveState(_context);
        _values[1] = this.style;
        _values[2] = this.styleClass;
        _values[3] = this.rows;
        _values[4] = this.disabled;
        _values[5] = this.disabledStyle;
        _values[6] = this.disabledStyleClass;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);
        this.style = (String) _values[1];
        this.styleClass = (String) _values[2];
        this.rows = (String) _values[3];
        this.disabled = (Boolean) _values[4];
        this.disabledStyle = (String) _values[5];
        this.disabledStyleClass = (String) _values[6];
    }

    /**
     * Sets the table's rows to the first size offered when its rows is none of them.
     */
    public void verifyRows() {
        // Rows must be set and every size must parse as an integer; otherwise parseInt throws
        // NumberFormatException.
        UIData data = getData();
        String[] sizes = getRows().split(",");
        for (int i = 0; i < sizes.length; i++) {
            // Sizes are compared in order: with "10, 20, 50" and table rows 20, the match returns
            // without a change.
            if (Integer.parseInt(sizes[i].trim()) == data.getRows()) {
                return;
            }
        }
        // With table rows 25, no size matches and the table gets 10, the first size; the table's
        // first row index is left as it is.
        data.setRows(Integer.parseInt(sizes[0].trim()));
    }
}
