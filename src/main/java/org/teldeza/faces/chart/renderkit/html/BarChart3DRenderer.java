/*
 * Builds a JFreeChart 3D bar chart from an HtmlBarChart3D. The factory creates the chart from the
 * dataset, titles, orientation and flags. The plot, range axis, item labels, series strokes and
 * paints, and label rotation are then adjusted from the component. The base class afterwards sets
 * the background, saves the image and writes the markup.
 */
package org.teldeza.faces.chart.renderkit.html;

import java.awt.BasicStroke;
import java.awt.Paint;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.teldeza.faces.chart.component.UIChart;
import org.teldeza.faces.chart.component.html.HtmlBarChart3D;

/**
 * Draws an HtmlBarChart3D; type "stacked" gives a stacked one.
 */
public class BarChart3DRenderer extends ChartRenderer {

    protected JFreeChart createChart(UIChart component) {
        HtmlBarChart3D bar = (HtmlBarChart3D) component;
        // With no orientation bound, the bars stand vertically. When one is bound, getOrientation
        // is evaluated twice.
        PlotOrientation orientation = bar.getOrientation() != null ? bar.getOrientation() : PlotOrientation.VERTICAL;
        // These flags are never null when unbound, since the getters cache a default. A bound
        // expression must not yield null, because booleanValue is called directly.
        boolean legend = bar.getIncludeLegend().booleanValue();
        boolean tooltips = bar.getIncludeTooltips().booleanValue();
        boolean urls = bar.getIncludeUrls().booleanValue();
        JFreeChart chart;
        if ("stacked".equals(bar.getType())) {
            chart = ChartFactory.createStackedBarChart3D(bar.getChartTitle(), bar.getAxisXLabel(),
                    bar.getAxisYLabel(), bar.getDataset(), orientation, legend, tooltips, urls);
        } else {
            chart = ChartFactory.createBarChart3D(bar.getChartTitle(), bar.getAxisXLabel(),
                    bar.getAxisYLabel(), bar.getDataset(), orientation, legend, tooltips, urls);
        }
        // Both factory methods build a CategoryPlot whose range axis is a NumberAxis, which the
        // cast below relies on.
        CategoryPlot plot = chart.getCategoryPlot();
        plot.setBackgroundPaint(bar.getPlotColor());
        plot.setForegroundAlpha(bar.getTransparency().floatValue());
        configureRangeAxis((NumberAxis) plot.getRangeAxis(), bar.getUpperMargin(), bar.getIncludeZero(),
                bar.getTickUnit());

        CategoryItemRenderer renderer = plot.getRenderer();
        // Labels are shown only when labelVisibility is true; otherwise the formatter is never
        // read.
        if (bar.getLabelVisibility().booleanValue()) {
            // A bound formatter expression is evaluated twice: once for this test and once for the
            // generator.
            if (bar.getFormatter() != null) {
                renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator(
                        StandardCategoryItemLabelGenerator.DEFAULT_LABEL_FORMAT_STRING, bar.getFormatter()));
            } else {
                renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
            }
            renderer.setBaseItemLabelsVisible(true);
        }
        BasicStroke[] strokes = bar.getBasicStroke();
        // The null check sits in the loop condition, so an unbound array skips the loop.
        for (int i = 0; strokes != null && i < strokes.length; i++) {
            renderer.setSeriesStroke(i, strokes[i]);
        }
        Paint[] paint = bar.getPaint();
        for (int i = 0; paint != null && i < paint.length; i++) {
            renderer.setSeriesPaint(i, paint[i]);
        }

        // "up" or "down" turns the category labels by labelAngle, in radians.
        double angle = bar.getLabelAngle().doubleValue();
        if ("up".equals(bar.getXAxisOrientation())) {
            plot.getDomainAxis().setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(angle));
        } else if ("down".equals(bar.getXAxisOrientation())) {
            plot.getDomainAxis().setCategoryLabelPositions(CategoryLabelPositions.createDownRotationLabelPositions(angle));
        }
        return chart;
    }
}
