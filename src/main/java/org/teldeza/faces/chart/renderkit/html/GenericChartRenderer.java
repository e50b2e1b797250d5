/*
 * Wraps the plot bound to an HtmlGenericChart in a new JFreeChart titled with the component's
 * chart title, using the plot exactly as the page built it.
 */
package org.teldeza.faces.chart.renderkit.html;

import org.jfree.chart.JFreeChart;
import org.teldeza.faces.chart.component.UIChart;
import org.teldeza.faces.chart.component.html.HtmlGenericChart;

/**
 * Draws the plot of an HtmlGenericChart.
 */
public class GenericChartRenderer extends ChartRenderer {

    protected JFreeChart createChart(UIChart component) {
        return new JFreeChart(component.getChartTitle(), ((HtmlGenericChart) component).getPlot());
    }
}
