/*
 * Builds the 3D pie chart for an HtmlPieChart3D. The component supplies the dataset, title, crush
 * flag, transparency, plot colour and section paints, and createChart turns them into a configured
 * JFreeChart for ChartRenderer.
 */
package org.teldeza.faces.chart.renderkit.html;

import java.awt.Paint;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.PieDataset;
import org.teldeza.faces.chart.component.UIChart;
import org.teldeza.faces.chart.component.html.HtmlPieChart3D;

/**
 * Draws an HtmlPieChart3D.
 */
public class PieChart3DRenderer extends ChartRenderer {

    protected JFreeChart createChart(UIChart component) {
        HtmlPieChart3D pie = (HtmlPieChart3D) component;
        PieDataset dataset = pie.getPieDataSet();
        // The three flags ask for a legend, and for no tooltips and no URLs.
        JFreeChart chart = ChartFactory.createPieChart3D(pie.getChartTitle(), dataset, true, false, false);
        PiePlot3D plot = (PiePlot3D) chart.getPlot();
        // Crush true turns circular drawing off, so the pie may stretch to the plot's shape; crush
        // and transparency must be non-null because both are unboxed.
        plot.setCircular(!pie.getCrush().booleanValue());
        plot.setForegroundAlpha(pie.getTransparency().floatValue());
        plot.setBackgroundPaint(pie.getPlotColor());
        Paint[] paint = pie.getPaint();
        // Paints go to the section keys in dataset order and stop at the shorter of the two lists:
        // 3 paints for 5 keys colour keys 0 to 2 and leave keys 3 and 4 at the plot's defaults; a
        // null array changes nothing.
        for (int i = 0; paint != null && i < paint.length && i < dataset.getItemCount(); i++) {
            plot.setSectionPaint(dataset.getKey(i), paint[i]);
        }
        return chart;
    }
}
