/*
 * Holds a search control's settings as a faces component. Every setting is a String. Each getter
 * returns the value set directly, then the evaluated value expression of the same name, then null,
 * and it never stores a default. The constructor sets the renderer type that picks the renderer.
 * saveState and restoreState carry only the directly set fields between requests, in one fixed
 * array order that both methods must share.
 */
package org.teldeza.faces.foogle.component.html;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

import org.teldeza.faces.foogle.component.UIFoogleSearch;

/**
 * <p>A search control drawing the searchers of its search type children.</p>
 */
public class HtmlSearchControl extends UIFoogleSearch {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.foogle.HtmlSearchControl";
    /**
     * The constructor assigns this as the renderer type, and the render kit finds the renderer by
     * it.
     */
    public static final String RENDERER_TYPE = "org.teldeza.faces.foogle.SearchControl";

    /**
     * A null field means "not set directly" and sends the getter to the value expression. Sizes
     * and intervals are kept as text, not numbers, so no parsing happens in this class.
     */
    private String timeoutInterval;
    private String resultSetSize;
    private String linkTarget;
    private String width;
    private String height;
    private String style;
    private String styleClass;
    private String title;
    private String input;
    private String drawMode;
    private String searchFormRoot;

    public HtmlSearchControl() {
        setRendererType(RENDERER_TYPE);
    }

    /**
     * The getters below all follow this order: the set field, then the expression, then null.
     * Because nothing is cached, an expression is evaluated again on every call and can give
     * different values over time.
     */
    public String getTimeoutInterval() {
        if (this.timeoutInterval != null) {
            return this.timeoutInterval;
        }
        ValueExpression _vb = getValueExpression("timeoutInterval");
        if (_vb != null) {
            // The bound expression must produce a String or null. Any other type makes this cast
            // throw ClassCastException.
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setTimeoutInterval(String timeoutInterval) {
        this.timeoutInterval = timeoutInterval;
    }

    /**
     * No number check is done here, so a value such as "large" comes through unchanged.
     */
    public String getResultSetSize() {
        if (this.resultSetSize != null) {
            return this.resultSetSize;
        }
        ValueExpression _vb = getValueExpression("resultSetSize");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setResultSetSize(String resultSetSize) {
        this.resultSetSize = resultSetSize;
    }

    public String getLinkTarget() {
        if (this.linkTarget != null) {
            return this.linkTarget;
        }
        ValueExpression _vb = getValueExpression("linkTarget");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setLinkTarget(String linkTarget) {
        this.linkTarget = linkTarget;
    }

    public String getWidth() {
        if (this.width != null) {
            return this.width;
        }
        ValueExpression _vb = getValueExpression("width");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        if (this.height != null) {
            return this.height;
        }
        ValueExpression _vb = getValueExpression("height");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setHeight(String height) {
        this.height = height;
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

    public String getTitle() {
        if (this.title != null) {
            return this.title;
        }
        ValueExpression _vb = getValueExpression("title");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Follows the same order. A value set directly always hides the expression.
     */
    public String getInput() {
        if (this.input != null) {
            return this.input;
        }
        ValueExpression _vb = getValueExpression("input");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getDrawMode() {
        if (this.drawMode != null) {
            return this.drawMode;
        }
        ValueExpression _vb = getValueExpression("drawMode");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setDrawMode(String drawMode) {
        this.drawMode = drawMode;
    }

    /**
     * Returns null when neither a value nor an expression is given.
     */
    public String getSearchFormRoot() {
        if (this.searchFormRoot != null) {
            return this.searchFormRoot;
        }
        ValueExpression _vb = getValueExpression("searchFormRoot");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setSearchFormRoot(String searchFormRoot) {
        this.searchFormRoot = searchFormRoot;
    }

    /**
     * Slot 0 holds the parent's state and slots 1 to 11 hold the fields. The array has 12 slots,
     * one more than the number of fields, to make room for the parent.
     */
    @Override
    public Object saveState(FacesContext _context) {
        // If a field is added, this size, a new slot here and a matching read in restoreState must
        // all change together, or later fields shift to the wrong slot.
        Object _values[] = new Object[12];
        _values[0] = super.saveState(_context);
        _values[1] = this.timeoutInterval;
        _values[2] = this.resultSetSize;
        _values[3] = this.linkTarget;
        _values[4] = this.width;
        _values[5] = this.height;
        _values[6] = this.style;
        _values[7] = this.styleClass;
        _values[8] = this.title;
        _values[9] = this.input;
        _values[10] = this.drawMode;
        _values[11] = this.searchFormRoot;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        // Expects the exact array saveState returned, with the same layout.
        Object _values[] = (Object[]) _state;
        // The parent is restored before the fields, matching slot 0.
        super.restoreState(_context, _values[0]);
        this.timeoutInterval = (String) _values[1];
        this.resultSetSize = (String) _values[2];
        this.linkTarget = (String) _values[3];
        this.width = (String) _values[4];
        this.height = (String) _values[5];
        this.style = (String) _values[6];
        this.styleClass = (String) _values[7];
        this.title = (String) _values[8];
        this.input = (String) _values[9];
        this.drawMode = (String) _values[10];
        // The fields come back as set values, so after a restore they still take priority over any
        // bound expression.
        this.searchFormRoot = (String) _values[11];
    }
}
