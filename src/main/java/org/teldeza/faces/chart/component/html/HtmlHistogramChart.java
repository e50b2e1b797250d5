/*
 * Holds the settings of a histogram chart as a JSF component: axis labels, an interval XY dataset,
 * a number format, margins, strokes, flags for legend, tooltips and URLs, and plot color and
 * transparency. Each getter resolves its value in three steps: a value set directly on the field
 * wins, otherwise a value expression bound under the property name is evaluated, otherwise a
 * default or null is returned. Several getters store their default in the field, so after the
 * first such read a binding added later is no longer consulted, and the default becomes part of
 * the saved state. saveState and restoreState move nineteen slots between requests in one fixed
 * order.
 */
package org.teldeza.faces.chart.component.html;

import java.awt.BasicStroke;
import java.awt.Color;
import java.text.NumberFormat;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

import org.teldeza.faces.chart.component.UIChart;
import org.teldeza.faces.chart.util.ChartBean;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.IntervalXYDataset;

/**
 * <p>UIComponent class for a histogram chart component.</p>
 */
public class HtmlHistogramChart extends UIChart {

    // General Component Information

    public static final String COMPONENT_TYPE = "org.teldeza.faces.chart.HtmlHistogramChart";
    /**
     * Renderer type that the constructor installs; COMPONENT_TYPE names the component itself.
     */
    public static final String RENDERER_TYPE = "org.teldeza.faces.chart.HistogramChart";

    /**
     * Locally set values; null means unset, which lets the getter fall back to a binding or a
     * default.
     */
    private String axisXLabel;
    private String axisYLabel;
    private IntervalXYDataset dataset;
    private NumberFormat formatter;
    private Double upperMargin;
    private Double labelAngle;
    private Boolean includeZero;
    private Boolean labelVisibility;
    private BasicStroke[] basicStroke;
    private Boolean includeLegend;
    private Boolean includeTooltips;
    private Boolean includeUrls;
    private PlotOrientation orientation;
    private String type;
    private String xAxisOrientation;
    private Double tickUnit;
    /**
     * These two are protected rather than private, so subclasses and classes in the same package
     * can read them without the getters; they are saved and restored with the rest.
     */
    protected Float transparency;
    protected Color plotColor;


    public HtmlHistogramChart() {
        setRendererType(RENDERER_TYPE);
    }

    public BasicStroke[] getBasicStroke() {
        if (this.basicStroke != null) {
            return this.basicStroke;
        }
        // No local strokes: the binding, if any, is evaluated on every call and the result is not
        // cached, so a change in the bound bean shows up on the next read.
        ValueExpression _vb = getValueExpression("basicStroke");
        if (_vb != null) {
            return (BasicStroke[]) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Strokes have no default, so callers must handle null.
            return null;
        }
    }

    public void setBasicStroke(BasicStroke[] basicStroke) {
        this.basicStroke = basicStroke;
    }

    public IntervalXYDataset getDataset() {
        if (this.dataset != null) {
            return this.dataset;
        }
        ValueExpression _vb = getValueExpression("dataset");
        if (_vb != null) {
            return (IntervalXYDataset) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setDataset(IntervalXYDataset dataset) {
        this.dataset = dataset;
    }

    public NumberFormat getFormatter() {
        if (this.formatter != null) {
            return this.formatter;
        }
        ValueExpression _vb = getValueExpression("formatter");
        if (_vb != null) {
            return (NumberFormat) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setFormatter(NumberFormat formatter) {
        this.formatter = formatter;
    }

    public Boolean getIncludeLegend() {
        if (this.includeLegend != null) {
            return this.includeLegend;
        }
        ValueExpression _vb = getValueExpression("includeLegend");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            // The legend defaults to true, while the other flags default to false. The default is
            // stored in the field, so later calls return it without looking for a binding, and
            // saveState records it.
            includeLegend = new Boolean(true);
            return this.includeLegend;
        }
    }

    public void setIncludeLegend(Boolean includeLegend) {
        this.includeLegend = includeLegend;
    }

    /**
     * new Boolean(String) yields true only for the text "true" in any letter case; any other text,
     * and null, yield false without an error.
     */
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
            // Tooltips default to false, cached in the same way as the legend default.
            includeTooltips = new Boolean(false);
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
            includeUrls = new Boolean(false);
            return this.includeUrls;
        }
    }

    public void setIncludeUrls(Boolean includeUrls) {
        this.includeUrls = includeUrls;
    }

    public void setIncludeUrls(String includeUrls) {
        this.includeUrls = new Boolean(includeUrls);
    }

    public Boolean getIncludeZero() {
        if (this.includeZero != null) {
            return this.includeZero;
        }
        ValueExpression _vb = getValueExpression("includeZero");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            includeZero = new Boolean(false);
            return this.includeZero;
        }
    }

    public void setIncludeZero(Boolean includeZero) {
        this.includeZero = includeZero;
    }

    public void setIncludeZero(String includeZero) {
        this.includeZero = new Boolean(includeZero);
    }

    public Double getLabelAngle() {
        if (this.labelAngle != null) {
            return this.labelAngle;
        }
        ValueExpression _vb = getValueExpression("labelAngle");
        if (_vb != null) {
            return (Double) _vb.getValue(getFacesContext().getELContext());
        } else {
            // The default is 2π, about 6.2832, cached in the field like the other defaults.
            labelAngle = new Double(Math.PI * 2);
            return this.labelAngle;
        }
    }

    public void setLabelAngle(Double labelAngle) {
        this.labelAngle = labelAngle;
    }

    public void setLabelAngle(String labelAngle) {
        // new Double(String) throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so a bad attribute fails when it is set rather than when
        // it is read.
        this.labelAngle = new Double(labelAngle);
    }

    public Boolean getLabelVisibility() {
        if (this.labelVisibility != null) {
            return this.labelVisibility;
        }
        ValueExpression _vb = getValueExpression("labelVisibility");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            labelVisibility = new Boolean(false);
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
     * Only a PlotOrientation object can be supplied, either directly or through a binding. There
     * is no text setter and no default, so null comes back when neither is given.
     */
    public PlotOrientation getOrientation() {
        if (this.orientation != null) {
            return this.orientation;
        }
        ValueExpression _vb = getValueExpression("orientation");
        if (_vb != null) {
            return (PlotOrientation) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setOrientation(PlotOrientation orientation) {
        this.orientation = orientation;
    }

    public Double getUpperMargin() {
        if (this.upperMargin != null) {
            return this.upperMargin;
        }
        ValueExpression _vb = getValueExpression("upperMargin");
        if (_vb != null) {
            return (Double) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Parses to 0.2 and caches it in the field.
            upperMargin = new Double("0.20");
            return this.upperMargin;
        }
    }

    public void setUpperMargin(Double upperMargin) {
        this.upperMargin = upperMargin;
    }

    public void setUpperMargin(String upperMargin) {
        this.upperMargin = new Double(upperMargin);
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
     * Returned as given; there is no validation and no default.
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

    public String getXAxisOrientation() {
        if (this.xAxisOrientation != null) {
            return this.xAxisOrientation;
        }
        // The binding is looked up under the key "xAxisOrientation".
        ValueExpression _vb = getValueExpression("xAxisOrientation");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setXAxisOrientation(String axisOrientation) {
        this.xAxisOrientation = axisOrientation;
    }

    public Double getTickUnit() {
        if (this.tickUnit != null) {
            return this.tickUnit;
        }
        ValueExpression _vb = getValueExpression("tickUnit");
        if (_vb != null) {
            return (Double) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not a negative
            // number; it is cached like the other defaults.
            tickUnit = new Double(Double.MIN_VALUE);
            return this.tickUnit;
        }
    }

    public void setTickUnit(Double tickUnit) {
        this.tickUnit = tickUnit;
    }

    public void setTickUnit(String tickUnit) {
        this.tickUnit = new Double(tickUnit);
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 carries the parent's state, and slots 1 to 18 hold this class's fields in the
        // order restoreState reads them, so a new field needs a larger array and the same index in
        // both methods. Only fields are saved: a value that came from a binding is evaluated again
        // after restore, while a cached default is kept.
        Object _values[] = new Object[19];
        _values[0] = super.saveState(_context);
        _values[1] = this.axisXLabel;
        _values[2] = this.axisYLabel;
        _values[3] = this.dataset;
        _values[4] = this.formatter;
        _values[5] = this.upperMargin;
        _values[6] = this.labelAngle;
        _values[7] = this.includeZero;
        _values[8] = this.labelVisibility;
        _values[9] = this.basicStroke;
        _values[10] = this.includeLegend;
        _values[11] = this.includeTooltips;
        _values[12] = this.includeUrls;
        _values[13] = this.orientation;
        _values[14] = this.type;
        _values[15] = this.xAxisOrientation;
        _values[16] = this.tickUnit;
        _values[17] = this.transparency;
        _values[18] = this.plotColor;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        // The parent is restored from slot 0 first. Every other index must match saveState
        // exactly, or a cast throws ClassCastException, or two values of the same type end up in
        // each other's fields.
        super.restoreState(_context, _values[0]);

        this.axisXLabel = (String) _values[1];
        this.axisYLabel = (String) _values[2];
        this.dataset = (IntervalXYDataset) _values[3];
        this.formatter = (NumberFormat) _values[4];
        this.upperMargin = (Double) _values[5];
        this.labelAngle = (Double) _values[6];
        this.includeZero = (Boolean) _values[7];
        this.labelVisibility = (Boolean) _values[8];
        this.basicStroke = (BasicStroke[]) _values[9];
        this.includeLegend = (Boolean) _values[10];
        this.includeTooltips = (Boolean) _values[11];
        this.includeUrls = (Boolean) _values[12];
        this.orientation = (PlotOrientation) _values[13];
        this.type = (String) _values[14];
        this.xAxisOrientation = (String) _values[15];
        this.tickUnit = (Double) _values[16];
        this.transparency = (Float) _values[17];
        this.plotColor = (Color) _values[18];
    }

    public Float getTransparency() {
        if (this.transparency != null) {
            return this.transparency;
        }
        ValueExpression _vb = getValueExpression("transparency");
        if (_vb != null) {
            return (Float) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Defaults to 1.0 and caches it in the field.
            this.transparency = new Float(1f);
            return this.transparency;
        }
    }

    public void setTransparency(Float transparency) {
        this.transparency = transparency;
    }

    public void setTransparency(String transparency) {
        // new Float(String) throws for null or non-numeric text.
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
            // The default is whatever ChartBean.getColor returns for null, stored in the field so
            // later reads skip both the lookup and any binding.
            this.plotColor = ChartBean.getColor(null);
            return this.plotColor;
        }
    }

    public void setPlotColor(Color plotColor) {
        this.plotColor = plotColor;
    }

    public void setPlotColor(String plotColor) {
        // The text is converted by ChartBean.getColor, and the resulting Color is what gets stored
        // and saved.
        this.plotColor = ChartBean.getColor(plotColor);
    }

}
