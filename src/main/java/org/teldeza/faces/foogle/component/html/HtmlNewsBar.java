/*
 * Holds the news bar's settings as a faces component. Each getter returns the value set on the
 * component first. Failing that, it evaluates the value expression bound under the same attribute
 * name, and failing that it returns null, or false for the two Boolean settings. Only the fields
 * set directly are kept between requests, through saveState and restoreState. The constructor
 * names the renderer type, so the render kit picks the matching renderer whenever the component is
 * drawn.
 */
package org.teldeza.faces.foogle.component.html;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

import org.teldeza.faces.foogle.component.UIFoogleSearch;

/**
 * <p>A news bar cycling through the searches of its parameters.</p>
 */
public class HtmlNewsBar extends UIFoogleSearch {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.foogle.HtmlNewsBar";
    /**
     * The constructor assigns this string as the renderer type. The render kit looks up its
     * renderer by this value together with the component family.
     */
    public static final String RENDERER_TYPE = "org.teldeza.faces.foogle.NewsBar";

    /**
     * A null field means the setting was never set directly, which lets the getter fall back to a
     * value expression. The Boolean wrapper type is needed so that null can mark this.
     */
    private Boolean horizontal;
    private Boolean largeResultSet;
    private String resultStyle;
    private String title;
    private String cycleTime;
    private String cycleMode;
    private String linkTarget;
    private String width;
    private String height;
    private String style;
    private String styleClass;
    private String currentResult;

    public HtmlNewsBar() {
        setRendererType(RENDERER_TYPE);
    }

    /**
     * The value expression is evaluated again on every call and never stored. Only the false
     * default is stored, and once it is, later calls return it without looking at any expression.
     */
    public Boolean getHorizontal() {
        if (this.horizontal != null) {
            return this.horizontal;
        }
        ValueExpression _vb = getValueExpression("horizontal");
        if (_vb != null) {
            // The expression must yield a Boolean or null, or the cast throws ClassCastException.
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Storing the default writes it into the field, so saveState carries false on to the
            // next request as if it had been set directly.
            this.horizontal = new Boolean(false);
            return this.horizontal;
        }
    }

    public void setHorizontal(Boolean horizontal) {
        this.horizontal = horizontal;
    }

    /**
     * new Boolean(String) is true only for "true" in any letter case. Anything else, including
     * "yes", "1" or null, gives false, and the result is always non-null.
     */
    public void setHorizontal(String horizontal) {
        this.horizontal = new Boolean(horizontal);
    }

    /**
     * Uses the same order as getHorizontal: the set value, then the expression, then a false
     * default that is stored.
     */
    public Boolean getLargeResultSet() {
        if (this.largeResultSet != null) {
            return this.largeResultSet;
        }
        ValueExpression _vb = getValueExpression("largeResultSet");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            this.largeResultSet = new Boolean(false);
            return this.largeResultSet;
        }
    }

    public void setLargeResultSet(Boolean largeResultSet) {
        this.largeResultSet = largeResultSet;
    }

    /**
     * A string such as "TRUE" gives true, and "on" gives false.
     */
    public void setLargeResultSet(String largeResultSet) {
        this.largeResultSet = new Boolean(largeResultSet);
    }

    /**
     * The String getters below all follow the same order as this one. They return the set field,
     * then the evaluated expression of the same name, then null. They never store a default, so
     * null means "not given" and the renderer must handle it.
     */
    public String getResultStyle() {
        if (this.resultStyle != null) {
            return this.resultStyle;
        }
        ValueExpression _vb = getValueExpression("resultStyle");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setResultStyle(String resultStyle) {
        this.resultStyle = resultStyle;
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

    public String getCycleTime() {
        if (this.cycleTime != null) {
            return this.cycleTime;
        }
        ValueExpression _vb = getValueExpression("cycleTime");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }

    public String getCycleMode() {
        if (this.cycleMode != null) {
            return this.cycleMode;
        }
        ValueExpression _vb = getValueExpression("cycleMode");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setCycleMode(String cycleMode) {
        this.cycleMode = cycleMode;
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

    /**
     * An expression bound to "currentResult" is read only while no value has been set directly.
     */
    public String getCurrentResult() {
        if (this.currentResult != null) {
            return this.currentResult;
        }
        ValueExpression _vb = getValueExpression("currentResult");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setCurrentResult(String currentResult) {
        this.currentResult = currentResult;
    }

    /**
     * Slot 0 holds the parent's state, and slots 1 to 12 hold the fields in a fixed order.
     * restoreState reads the same indexes, so adding a field means growing the array here and
     * reading the new slot there.
     */
    @Override
    public Object saveState(FacesContext _context) {
        Object _values[] = new Object[13];
        _values[0] = super.saveState(_context);
        _values[1] = this.horizontal;
        _values[2] = this.largeResultSet;
        _values[3] = this.resultStyle;
        _values[4] = this.title;
        _values[5] = this.cycleTime;
        _values[6] = this.cycleMode;
        _values[7] = this.linkTarget;
        _values[8] = this.width;
        _values[9] = this.height;
        _values[10] = this.style;
        _values[11] = this.styleClass;
        _values[12] = this.currentResult;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        // The state must be the array built by saveState, or the cast fails.
        Object _values[] = (Object[]) _state;
        // The parent restores first, mirroring slot 0 in saveState.
        super.restoreState(_context, _values[0]);
        // Only the raw fields come back. Value expressions are not evaluated here but when a
        // getter runs.
        this.horizontal = (Boolean) _values[1];
        this.largeResultSet = (Boolean) _values[2];
        this.resultStyle = (String) _values[3];
        this.title = (String) _values[4];
        this.cycleTime = (String) _values[5];
        this.cycleMode = (String) _values[6];
        this.linkTarget = (String) _values[7];
        this.width = (String) _values[8];
        this.height = (String) _values[9];
        this.style = (String) _values[10];
        this.styleClass = (String) _values[11];
        this.currentResult = (String) _values[12];
    }
}
