/*
 * Lets a page supply a whole JFreeChart plot through an expression, while the base class carries
 * the size, style and titles.
 */
package org.teldeza.faces.chart.component.html;

import javax.el.ValueExpression;

import org.jfree.chart.plot.Plot;

import org.teldeza.faces.chart.component.UIChart;

/**
 * <p>UIComponent class for a chart whose plot is given by the page.</p>
 */
public class HtmlGenericChart extends UIChart {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.chart.HtmlGenericChart";
    public static final String RENDERER_TYPE = "org.teldeza.faces.chart.GenericChart";

    public HtmlGenericChart() {
        setRendererType(RENDERER_TYPE);
    }

    /**
     * The plot has no field and no saved state; it is evaluated on each call and is null when
     * unbound.
     */
    public Plot getPlot() {
        ValueExpression _vb = getValueExpression("plot");
        if (_vb != null) {
            return (Plot) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }
}
