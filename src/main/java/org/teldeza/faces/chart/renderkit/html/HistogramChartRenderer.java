/*
 * Builds a JFreeChart histogram from an HtmlHistogramChart. If a type is given, it first sets the
 * histogram type on the dataset. It then lets the factory create the chart and adjusts the plot,
 * range axis, item labels, series strokes and axis labels from the component. The steps follow the
 * bar chart renderer, except that there are no series paints and tick labels are turned
 * differently.
 */
package org.teldeza.faces.chart.renderkit.html;

import java.awt.BasicStroke;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardXYItemLabelGenerator;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.statistics.HistogramType;
import org.jfree.data.xy.IntervalXYDataset;
import org.teldeza.faces.chart.component.UIChart;
import org.teldeza.faces.chart.component.html.HtmlHistogramChart;

/**
 * Draws an HtmlHistogramChart; type names the HistogramType of a HistogramDataset.
 */
public class HistogramChartRenderer extends ChartRenderer {

    protected JFreeChart createChart(UIChart component) {
        HtmlHistogramChart histogram = (HtmlHistogramChart) component;
        IntervalXYDataset dataset = histogram.getDataset();
        String type = histogram.getType();
        // The type is applied only to a HistogramDataset; any other IntervalXYDataset is drawn as
        // given and the type is ignored.
        if (type != null && dataset instanceof HistogramDataset) {
            try {
                ((HistogramDataset) dataset).setType((HistogramType) HistogramType.class.getField(type).get(null));
            } catch (Exception e) {
                // Any failure, whether a missing field or a field of another type, becomes this
                // exception, and the original cause is not kept.
                throw new IllegalArgumentException("Unknown histogram type : " + type);
            }
        }
        PlotOrientation orientation = histogram.getOrientation() != null ? histogram.getOrientation()
                : PlotOrientation.VERTICAL;
        JFreeChart chart = ChartFactory.createHistogram(histogram.getChartTitle(), histogram.getAxisXLabel(),
                histogram.getAxisYLabel(), dataset, orientation, histogram.getIncludeLegend().booleanValue(),
                histogram.getIncludeTooltips().booleanValue(), histogram.getIncludeUrls().booleanValue());
        XYPlot plot = chart.getXYPlot();
        plot.setBackgroundPaint(histogram.getPlotColor());
        plot.setForegroundAlpha(histogram.getTransparency().floatValue());
        configureRangeAxis((NumberAxis) plot.getRangeAxis(), histogram.getUpperMargin(),
                histogram.getIncludeZero(), histogram.getTickUnit());

        XYItemRenderer renderer = plot.getRenderer();
        if (histogram.getLabelVisibility().booleanValue()) {
            if (histogram.getFormatter() != null) {
                // The one formatter is used for both the x and y values of the labels.
                renderer.setBaseItemLabelGenerator(new StandardXYItemLabelGenerator(
                        StandardXYItemLabelGenerator.DEFAULT_ITEM_LABEL_FORMAT, histogram.getFormatter(),
                        histogram.getFormatter()));
            } else {
                renderer.setBaseItemLabelGenerator(new StandardXYItemLabelGenerator());
            }
            renderer.setBaseItemLabelsVisible(true);
        }
        BasicStroke[] strokes = histogram.getBasicStroke();
        for (int i = 0; strokes != null && i < strokes.length; i++) {
            renderer.setSeriesStroke(i, strokes[i]);
        }

        // A value axis has no tick label angle: "up" or "down" turns its tick labels vertical, and
        // labelAngle turns the axis label.
        if ("up".equals(histogram.getXAxisOrientation()) || "down".equals(histogram.getXAxisOrientation())) {
            plot.getDomainAxis().setVerticalTickLabels(true);
        }
        // Unlike the tick label setting, this is applied whatever xAxisOrientation holds.
        plot.getDomainAxis().setLabelAngle(histogram.getLabelAngle().doubleValue());
        return chart;
    }
}
