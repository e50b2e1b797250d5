/*
 * Holds the properties every chart component shares: image size, style, title, background color,
 * chart title and file extension. Each getter returns a locally set value first, then the value of
 * a bound expression, then a default. The string setters convert tag literals into the typed
 * fields. The fields are kept across requests through saveState and restoreState, and the
 * renderers read them through these getters while drawing.
 */
package org.teldeza.faces.chart.component;

import java.awt.Color;

import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

import org.teldeza.faces.chart.util.ChartBean;

/**
 * <p>Base component of every chart: the image's size, style and title, and the chart's own title.</p>
 */
public abstract class UIChart extends UIComponentBase {

    /**
     * Shared by the chart components shown, none of which override getFamily.
     */
    public static final String COMPONENT_FAMILY = "org.teldeza.faces.Chart";

    private String title;
    private Color color;
    private Integer width;
    private Integer height;
    private String style;
    private String styleClass;
    private String chartTitle;
    private String fileExt;

    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    public String getTitle() {
        if (this.title != null) {
            return this.title;
        }
        // An expression's value is never cached, so it is evaluated again on each call and can
        // change between requests; a null result is returned as is.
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

    public Color getColor() {
        if (this.color != null) {
            return this.color;
        }
        ValueExpression _vb = getValueExpression("color");
        if (_vb != null) {
            return (Color) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Unlike an expression value, the default is stored in the field. From then on it wins
            // over any expression bound later, and saveState writes it out.
            this.color = ChartBean.getColor(null);
            return this.color;
        }
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setColor(String color) {
        // The text is turned into a Color by ChartBean.getColor, the same call that gives the
        // default when passed null.
        this.color = ChartBean.getColor(color);
    }

    public Integer getWidth() {
        if (this.width != null) {
            return this.width;
        }
        ValueExpression _vb = getValueExpression("width");
        if (_vb != null) {
            return (Integer) _vb.getValue(getFacesContext().getELContext());
        } else {
            // This is the default image width in pixels when neither a literal nor an expression
            // is set, and it is cached like the color default.
            this.width = new Integer(400);
            return this.width;
        }
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setWidth(String width) {
        // new Integer parses the literal and throws NumberFormatException for text such as
        // "400px".
        this.width = new Integer(width);
    }

    public Integer getHeight() {
        if (this.height != null) {
            return this.height;
        }
        ValueExpression _vb = getValueExpression("height");
        if (_vb != null) {
            return (Integer) _vb.getValue(getFacesContext().getELContext());
        } else {
            // The default height is 300, so a chart with neither size set gives a 400 by 300
            // image.
            this.height = new Integer(300);
            return this.height;
        }
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setHeight(String height) {
        this.height = new Integer(height);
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

    public String getChartTitle() {
        if (this.chartTitle != null) {
            return this.chartTitle;
        }
        ValueExpression _vb = getValueExpression("chartTitle");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public String getFileExt() {
        if (this.fileExt != null) {
            return this.fileExt;
        }
        ValueExpression _vb = getValueExpression("fileExt");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 holds the parent's state and slots 1 to 8 hold the fields, in a fixed order that
        // restoreState reads back by index. A new field needs a new slot in both methods and a
        // larger array.
        Object _values[] = new Object[9];
        _values[0] = super.saveState(_context);
        _values[1] = this.title;
        _values[2] = this.color;
        _values[3] = this.width;
        _values[4] = this.height;
        _values[5] = this.style;
        _values[6] = this.styleClass;
        _values[7] = this.chartTitle;
        _values[8] = this.fileExt;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        // The parent state is restored from slot 0 before the fields, in the same order that
        // saveState uses.
        super.restoreState(_context, _values[0]);
        this.title = (String) _values[1];
        this.color = (Color) _values[2];
        this.width = (Integer) _values[3];
        this.height = (Integer) _values[4];
        this.style = (String) _values[5];
        this.styleClass = (String) _values[6];
        this.chartTitle = (String) _values[7];
        this.fileExt = (String) _values[8];
    }
}
