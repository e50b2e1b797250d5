/*
 * Holds the settings of a three-dimensional pie chart as a JSF component: a pie dataset, a crush
 * flag, slice paints, plot color and transparency. Each getter prefers a value set on the field,
 * then a value expression bound under the property name, then a default or null. The defaults for
 * crush, transparency and plot color are written into the field on first read, so they are also
 * saved. saveState and restoreState carry these fields in one fixed six-slot order.
 */
package org.teldeza.faces.chart.component.html;

import java.awt.Color;
import java.awt.Paint;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

import org.teldeza.faces.chart.component.UIChart;
import org.teldeza.faces.chart.util.ChartBean;
import org.jfree.data.general.PieDataset;

/**
 * <p>UIComponent class for a three dimensional pie chart component.</p>
 */
public class HtmlPieChart3D extends UIChart {

    // General Component Information

    public static final String COMPONENT_TYPE = "org.teldeza.faces.chart.HtmlPieChart3D";
    public static final String RENDERER_TYPE = "org.teldeza.faces.chart.PieChart3D";

    private PieDataset pieDataSet;
    private Boolean crush;
    private Paint[] paint;
    protected Float transparency;
    protected Color plotColor;


    public HtmlPieChart3D() {
        setRendererType(RENDERER_TYPE);
    }

    public PieDataset getPieDataSet() {
        if (this.pieDataSet != null) {
            return this.pieDataSet;
        }
        ValueExpression _vb = getValueExpression("pieDataSet");
        if (_vb != null) {
            // Evaluated on every call and not cached; with neither a field value nor a binding,
            // the dataset is null.
            return (PieDataset) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setPieDataSet(PieDataset pieDataSet) {
        this.pieDataSet = pieDataSet;
    }

    public Boolean getCrush() {
        if (this.crush != null) {
            return this.crush;
        }
        ValueExpression _vb = getValueExpression("crush");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Defaults to false and stores it, so a binding added after this read is ignored.
            this.crush = new Boolean(false);
            return this.crush;
        }
    }

    public void setCrush(Boolean crush) {
        this.crush = crush;
    }

    /**
     * Only "true" in any letter case gives true; any other text, and null, give false.
     */
    public void setCrush(String crush) {
        this.crush = new Boolean(crush);
    }

    public Paint[] getPaint() {
        if (this.paint != null) {
            return this.paint;
        }
        ValueExpression _vb = getValueExpression("paint");
        if (_vb != null) {
            // Paints have no text setter and no default; they come only from code or a binding.
            return (Paint[]) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setPaint(Paint[] paint) {
        this.paint = paint;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 is the parent's state and slots 1 to 5 are the fields, in the order restoreState
        // reads them, so both methods must change together.
        Object _values[] = new Object[6];
        _values[0] = super.saveState(_context);
        _values[1] = this.pieDataSet;
        _values[2] = this.crush;
        _values[3] = this.paint;
        _values[4] = this.transparency;
        _values[5] = this.plotColor;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);

        this.pieDataSet = (PieDataset) _values[1];
        this.crush = (Boolean) _values[2];
        this.paint = (Paint[]) _values[3];
        this.transparency = (Float) _values[4];
        this.plotColor = (Color) _values[5];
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
            // The default is what ChartBean.getColor returns for null, stored in the field.
            this.plotColor = ChartBean.getColor(null);
            return this.plotColor;
        }
    }

    public void setPlotColor(Color plotColor) {
        this.plotColor = plotColor;
    }

    public void setPlotColor(String plotColor) {
        // Converts the text through ChartBean.getColor; the resulting Color is what is saved.
        this.plotColor = ChartBean.getColor(plotColor);
    }

}
