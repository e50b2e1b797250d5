/*
 * Supplies fixed sample data for the example pages: a pie dataset, a two-series category dataset,
 * a histogram dataset, a ready XY plot, and plain lists and an array. Every getter builds a new
 * object on each call, so nothing is shared between calls or pages, and a caller may change what
 * it gets.
 */
package org.teldeza.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * The sample data of the example pages.
 */
public class SampleBean {

    public PieDataset getPie() {
        DefaultPieDataset dataset = new DefaultPieDataset();
        dataset.setValue("Java", 45);
        dataset.setValue("C", 30);
        dataset.setValue("Python", 25);
        return dataset;
    }

    public CategoryDataset getSales() {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        String[] regions = {"North", "South", "East"};
        for (int i = 0; i < regions.length; i++) {
            // The row key is the year and the column key is the region. For i = 2 (East) this adds
            // 20 for 2025 and 18 for 2026, and for i = 0 (North) it adds 10 and 12.
            dataset.addValue(10 + i * 5, "2025", regions[i]);
            dataset.addValue(12 + i * 3, "2026", regions[i]);
        }
        return dataset;
    }

    public HistogramDataset getAges() {
        HistogramDataset dataset = new HistogramDataset();
        // The 12 values run from 19 to 61, and HistogramDataset splits that range into 5 equal
        // bins of width (61 - 19) / 5 = 8.4.
        dataset.addSeries("Ages", new double[] {19, 23, 25, 31, 33, 34, 38, 42, 47, 52, 56, 61}, 5);
        return dataset;
    }

    public Plot getPlot() {
        XYSeries series = new XYSeries("Squares");
        for (int x = 0; x <= 6; x++) {
            series.add(x, x * x);
        }
        return new XYPlot(new XYSeriesCollection(series), new NumberAxis("x"), new NumberAxis("x * x"),
                new XYLineAndShapeRenderer());
    }

    public List getRows() {
        List rows = new ArrayList();
        for (int i = 1; i <= 12; i++) {
            rows.add("Item " + i);
        }
        return rows;
    }

    public List getNoRows() {
        return new ArrayList();
    }

    public List getLetters() {
        // Arrays.asList gives a fixed-size list, so adding or removing an element throws
        // UnsupportedOperationException.
        return Arrays.asList(new String[] {"A", "B", "C"});
    }

    public int[] getDigits() {
        return new int[] {1, 2, 3, 4};
    }
}
