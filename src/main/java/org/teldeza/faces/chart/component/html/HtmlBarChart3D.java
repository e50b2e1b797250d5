/*
 * Carries every setting of a 3D bar chart for its renderer: axis labels, range axis margin and
 * tick unit, item labels, the legend, tooltip and url flags, stacking type, label rotation,
 * transparency, plot color, and per-series strokes and paints. Properties that can be written as
 * tag literals follow the base class pattern of local value, then expression, then cached default,
 * and they are kept in the saved state. The dataset, formatter, strokes, paints and orientation
 * come only from value expressions. They have no field, are evaluated again on every call, and
 * return null when unbound.
 */
package org.teldeza.faces.chart.component.html;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;
import java.text.NumberFormat;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;

import org.teldeza.faces.chart.component.UIChart;
import org.teldeza.faces.chart.util.ChartBean;

/**
 * <p>UIComponent class for a three dimensional bar chart component.</p>
 */
public class HtmlBarChart3D extends UIChart {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.chart.HtmlBarChart3D";
    /**
     * The constructor sets this type, so the component is drawn by the renderer registered under
     * it.
     */
    public static final String RENDERER_TYPE = "org.teldeza.faces.chart.BarChart3D";

    private String axisXLabel;
    private String axisYLabel;
    private Double upperMargin;
    private Double labelAngle;
    private Boolean includeZero;
    private Boolean labelVisibility;
    private Boolean includeLegend;
    private Boolean includeTooltips;
    private Boolean includeUrls;
    private String type;
    private String xAxisOrientation;
    private Double tickUnit;
    private Float transparency;
    private Color plotColor;

    public HtmlBarChart3D() {
        setRendererType(RENDERER_TYPE);
    }

    public String getAxisXLabel() {
        if (this.axisXLabel != null) {
            return this.axisXLabel;
        }
        ValueExpression _vb = getValueExpression("axisXLabel");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setAxisXLabel(String axisXLabel) {
        this.axisXLabel = axisXLabel;
    }

    public String getAxisYLabel() {
        if (this.axisYLabel != null) {
            return this.axisYLabel;
        }
        ValueExpression _vb = getValueExpression("axisYLabel");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setAxisYLabel(String axisYLabel) {
        this.axisYLabel = axisYLabel;
    }

    /**
     * The renderer reads this once while building the chart; when unbound it yields null.
     */
    public CategoryDataset getDataset() {
        ValueExpression _vb = getValueExpression("dataset");
        if (_vb != null) {
            return (CategoryDataset) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    /**
     * With a formatter bound, the renderer formats item label values with it. Without one, it uses
     * the label generator's default number format.
     */
    public NumberFormat getFormatter() {
        ValueExpression _vb = getValueExpression("formatter");
        if (_vb != null) {
            return (NumberFormat) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public Double getUpperMargin() {
        if (this.upperMargin != null) {
            return this.upperMargin;
        }
        ValueExpression _vb = getValueExpression("upperMargin");
        if (_vb != null) {
            return (Double) _vb.getValue(getFacesContext().getELContext());
        } else {
            // By default, 20 percent of the data range is added above the highest value, so data
            // running from 10 to 30 gets about 4 units of headroom.
            this.upperMargin = new Double("0.20");
            return this.upperMargin;
        }
    }

    public void setUpperMargin(Double upperMargin) {
        this.upperMargin = upperMargin;
    }

    public void setUpperMargin(String upperMargin) {
        // new Double parses the literal, so "0.2" and "0.20" are the same. Text that is not a
        // number throws NumberFormatException.
        this.upperMargin = new Double(upperMargin);
    }

    public Double getLabelAngle() {
        if (this.labelAngle != null) {
            return this.labelAngle;
        }
        ValueExpression _vb = getValueExpression("labelAngle");
        if (_vb != null) {
            return (Double) _vb.getValue(getFacesContext().getELContext());
        } else {
            // The default is 2 pi radians, a full turn, so labels rotated by it come out as if
            // unrotated. In the bar renderer the angle takes effect only when xAxisOrientation is
            // "up" or "down"; a quarter turn would be about 1.5708.
            this.labelAngle = new Double(Math.PI * 2);
            return this.labelAngle;
        }
    }

    public void setLabelAngle(Double labelAngle) {
        this.labelAngle = labelAngle;
    }

    public void setLabelAngle(String labelAngle) {
        // The literal is parsed with new Double and taken as radians, not degrees.
        this.labelAngle = new Double(labelAngle);
    }

    public Boolean getIncludeZero() {
        if (this.includeZero != null) {
            return this.includeZero;
        }
        ValueExpression _vb = getValueExpression("includeZero");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            // False lets the automatic range start near the lowest value instead of at zero.
            this.includeZero = new Boolean(false);
            return this.includeZero;
        }
    }

    public void setIncludeZero(Boolean includeZero) {
        this.includeZero = includeZero;
    }

    public void setIncludeZero(String includeZero) {
        // new Boolean(String) is true only for "true" in any letter case; any other text, and
        // null, gives false.
        this.includeZero = new Boolean(includeZero);
    }

    public Boolean getLabelVisibility() {
        if (this.labelVisibility != null) {
            return this.labelVisibility;
        }
        ValueExpression _vb = getValueExpression("labelVisibility");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Item labels stay off unless enabled; when they are on, the renderer shows each bar's
            // value.
            this.labelVisibility = new Boolean(false);
            return this.labelVisibility;
        }
    }

    public void setLabelVisibility(Boolean labelVisibility) {
        this.labelVisibility = labelVisibility;
    }

    public void setLabelVisibility(String labelVisibility) {
        this.labelVisibility = new Boolean(labelVisibility);
    }

    /**
     * Entry i is applied as the stroke of series i; when unbound, the renderer keeps its own
     * strokes.
     */
    public BasicStroke[] getBasicStroke() {
        ValueExpression _vb = getValueExpression("basicStroke");
        if (_vb != null) {
            return (BasicStroke[]) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public Boolean getIncludeLegend() {
        if (this.includeLegend != null) {
            return this.includeLegend;
        }
        ValueExpression _vb = getValueExpression("includeLegend");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            // The legend is the only flag here that defaults to on; tooltips, urls, item labels
            // and zero inclusion default to off.
            this.includeLegend = new Boolean(true);
            return this.includeLegend;
        }
    }

    public void setIncludeLegend(Boolean includeLegend) {
        this.includeLegend = includeLegend;
    }

    public void setIncludeLegend(String includeLegend) {
        this.includeLegend = new Boolean(includeLegend);
    }

    public Boolean getIncludeTooltips() {
        if (this.includeTooltips != null) {
            return this.includeTooltips;
        }
        ValueExpression _vb = getValueExpression("includeTooltips");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            this.includeTooltips = new Boolean(false);
            return this.includeTooltips;
        }
    }

    public void setIncludeTooltips(Boolean includeTooltips) {
        this.includeTooltips = includeTooltips;
    }

    public void setIncludeTooltips(String includeTooltips) {
        this.includeTooltips = new Boolean(includeTooltips);
    }

    public Boolean getIncludeUrls() {
        if (this.includeUrls != null) {
            return this.includeUrls;
        }
        ValueExpression _vb = getValueExpression("includeUrls");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            this.includeUrls = new Boolean(false);
            return this.includeUrls;
        }
    }

    public void setIncludeUrls(Boolean includeUrls) {
        this.includeUrls = includeUrls;
    }

    public void setIncludeUrls(String includeUrls) {
        this.includeUrls = new Boolean(includeUrls);
    }

    /**
     * When unbound this returns null, and the renderer draws vertical bars.
     */
    public PlotOrientation getOrientation() {
        ValueExpression _vb = getValueExpression("orientation");
        if (_vb != null) {
            return (PlotOrientation) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    /**
     * Null (the default), or any value other than exactly "stacked", gives plain 3D bars.
     */
    public String getType() {
        if (this.type != null) {
            return this.type;
        }
        ValueExpression _vb = getValueExpression("type");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds "up" or "down" to turn the category labels; null or any other value leaves them
     * unturned.
     */
    public String getXAxisOrientation() {
        if (this.xAxisOrientation != null) {
            return this.xAxisOrientation;
        }
        ValueExpression _vb = getValueExpression("xAxisOrientation");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    // The tag passes a literal here and binds an expression as "xAxisOrientation": both reach one property.
    public void setLabelXOrientation(String xAxisOrientation) {
        this.xAxisOrientation = xAxisOrientation;
    }

    public Double getTickUnit() {
        if (this.tickUnit != null) {
            return this.tickUnit;
        }
        ValueExpression _vb = getValueExpression("tickUnit");
        if (_vb != null) {
            return (Double) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Double.MIN_VALUE works as a marker, not a real step. configureRangeAxis compares
            // against exactly this value, so the two must stay in step.
            this.tickUnit = new Double(Double.MIN_VALUE);
            return this.tickUnit;
        }
    }

    public void setTickUnit(Double tickUnit) {
        this.tickUnit = tickUnit;
    }

    public void setTickUnit(String tickUnit) {
        this.tickUnit = new Double(tickUnit);
    }

    /**
     * Entry i sets the fill of series i; if there are fewer entries than series, the rest keep the
     * renderer's colors.
     */
    public Paint[] getPaint() {
        ValueExpression _vb = getValueExpression("paint");
        if (_vb != null) {
            return (Paint[]) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public Float getTransparency() {
        if (this.transparency != null) {
            return this.transparency;
        }
        ValueExpression _vb = getValueExpression("transparency");
        if (_vb != null) {
            return (Float) _vb.getValue(getFacesContext().getELContext());
        } else {
            // The default foreground alpha is 1, fully opaque; 0.5 would draw the bars half
            // see-through over the plot background.
            this.transparency = new Float(1f);
            return this.transparency;
        }
    }

    public void setTransparency(Float transparency) {
        this.transparency = transparency;
    }

    public void setTransparency(String transparency) {
        this.transparency = new Float(transparency);
    }

    public Color getPlotColor() {
        if (this.plotColor != null) {
            return this.plotColor;
        }
        ValueExpression _vb = getValueExpression("plotColor");
        if (_vb != null) {
            return (Color) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Falls back to the same default as the chart's background color and caches it, as the
            // base class does.
            this.plotColor = ChartBean.getColor(null);
            return this.plotColor;
        }
    }

    public void setPlotColor(Color plotColor) {
        this.plotColor = plotColor;
    }

    public void setPlotColor(String plotColor) {
        // Uses ChartBean.getColor to turn the tag's text into a Color, as UIChart.setColor(String)
        // does.
        this.plotColor = ChartBean.getColor(plotColor);
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 holds UIChart's state and slots 1 to 14 hold this class's fields, which
        // restoreState reads back by the same index. The expression-only properties need no slot,
        // because their value expressions are kept in the parent's state and evaluated afresh
        // after restore.
        Object _values[] = new Object[15];
        _values[0] = super.saveState(_context);
        _values[1] = this.axisXLabel;
        _values[2] = this.axisYLabel;
        _values[3] = this.upperMargin;
        _values[4] = this.labelAngle;
        _values[5] = this.includeZero;
        _values[6] = this.labelVisibility;
        _values[7] = this.includeLegend;
        _values[8] = this.includeTooltips;
        _values[9] = this.includeUrls;
        _values[10] = this.type;
        _values[11] = this.xAxisOrientation;
        _values[12] = this.tickUnit;
        _values[13] = this.transparency;
        _values[14] = this.plotColor;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        // The UIChart and UIComponentBase state comes first, from slot 0, then the fields in
        // saveState's order.
        super.restoreState(_context, _values[0]);
        this.axisXLabel = (String) _values[1];
        this.axisYLabel = (String) _values[2];
        this.upperMargin = (Double) _values[3];
        this.labelAngle = (Double) _values[4];
        this.includeZero = (Boolean) _values[5];
        this.labelVisibility = (Boolean) _values[6];
        this.includeLegend = (Boolean) _values[7];
        this.includeTooltips = (Boolean) _values[8];
        this.includeUrls = (Boolean) _values[9];
        this.type = (String) _values[10];
        this.xAxisOrientation = (String) _values[11];
        this.tickUnit = (Double) _values[12];
        this.transparency = (Float) _values[13];
        this.plotColor = (Color) _values[14];
    }
}
