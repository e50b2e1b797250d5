/*
 * Renders chart components built from their tags and checks both the markup and the image file it
 * names. image pulls the file name out of the img src, which carries the /app context path set
 * before each test, and reads that file from java.io.tmpdir. The tests then check the image's
 * size, and pixel (0,0) shows the background colour the tag's color gave.
 */
package org.teldeza.faces.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.component.UIComponent;
import javax.imageio.ImageIO;

import org.jfree.chart.plot.PiePlot;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.statistics.HistogramType;
import org.junit.Before;
import org.junit.Test;
import org.teldeza.faces.FacesTestCase;
import org.teldeza.faces.chart.taglib.BarChart3DTag;
import org.teldeza.faces.chart.taglib.ChartTag;
import org.teldeza.faces.chart.taglib.GenericChartTag;
import org.teldeza.faces.chart.taglib.HistogramChartTag;

public class ChartRendererTest extends FacesTestCase {

    @Before
    public void contextPath() {
        request.setPathElements("/app", "/charts.jsf", null, null);
    }

    /** The image that the written img element points at, as the DisplayChart servlet serves it. */
    private BufferedImage image(String html, String ext) throws Exception {
        // Only word characters may follow jfreechart-, and ext must match the extension written,
        // for example png or jpeg.
        Matcher m = Pattern.compile("src=\"/app/servlet/DisplayChart\\?filename=(jfreechart-\\w+\\." + ext + ")\"").matcher(html);
        assertTrue(html, m.find());
        return ImageIO.read(new File(System.getProperty("java.io.tmpdir"), m.group(1)));
    }

    @Test
    public void pieChartFromAttribute() throws Exception {
        ChartTag tag = new ChartTag();
        tag.setTitle(ve("Shares"));
        tag.setColor(ve("#336699"));
        tag.setWidth(ve("200"));
        tag.setHeight(ve("150"));
        tag.setStyleClass(ve("chart"));
        UIComponent pie = create(tag);
        pie.setId("pie");
        DefaultPieDataset dataset = new DefaultPieDataset();
        dataset.setValue("a", 3);
        dataset.setValue("b", 5);
        // The dataset is set as a plain component attribute rather than through the tag.
        pie.getAttributes().put("pieDataSet", dataset);

        String html = render(pie);
        assertTrue(html, html.startsWith("<img id=\"pie\" src=\"/app/servlet/DisplayChart?filename=jfreechart-"));
        // The title fills both title and alt, and styleClass becomes class.
        assertTrue(html, html.endsWith(".png\" width=\"200\" height=\"150\" title=\"Shares\" alt=\"Shares\" class=\"chart\"/>"));
        BufferedImage image = image(html, "png");
        assertEquals(200, image.getWidth());
        assertEquals(150, image.getHeight());
        // Masking with 0xffffff drops the alpha byte of the ARGB value.
        assertEquals(0x336699, image.getRGB(0, 0) & 0xffffff);
    }

    @Test
    public void barChartWithTooltipsHasAnImageMap() throws Exception {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        dataset.addValue(4, "2025", "north");
        dataset.addValue(7, "2025", "south");
        externalContext.getRequestMap().put("sales", dataset);
        BarChart3DTag tag = new BarChart3DTag();
        tag.setDataset(ve("#{sales}"));
        tag.setIncludeTooltips(ve("true"));
        tag.setType(ve("stacked"));
        tag.setLabelXOrientation(ve("up"));
        tag.setLabelAngle(ve("0.5"));
        tag.setColor(ve("red"));
        UIComponent bar = create(tag);
        bar.setId("bar");

        String html = render(bar);
        // With tooltips the image map, named from the component id plus _map, comes before the
        // img, which refers to it through usemap.
        assertTrue(html, html.startsWith("<map id=\"bar_map\" name=\"bar_map\">"));
        assertTrue(html, html.contains("title=\"(2025, south) = 7\""));
        // No width or height was set, so the default 400 by 300 is written.
        assertTrue(html, html.endsWith(" width=\"400\" height=\"300\" usemap=\"#bar_map\"/>"));
        BufferedImage image = image(html, "png");
        assertEquals(400, image.getWidth());
        assertEquals(0xff0000, image.getRGB(0, 0) & 0xffffff);
    }

    @Test
    public void histogramAsJpegWithItsType() throws Exception {
        HistogramDataset dataset = new HistogramDataset();
        // Six values in 3 bins over 21..47 give bins of width 26/3: 21 and 25 fall in bin 0, 33,
        // 34 and 35 in bin 1, and 47 in bin 2.
        dataset.addSeries("ages", new double[] {21, 25, 33, 34, 35, 47}, 3);
        externalContext.getRequestMap().put("ages", dataset);
        HistogramChartTag tag = new HistogramChartTag();
        tag.setDataset(ve("#{ages}"));
        tag.setType(ve("RELATIVE_FREQUENCY"));
        tag.setFileExt(ve("jpeg"));
        tag.setWidth(ve("300"));
        UIComponent histogram = create(tag);

        String html = render(histogram);
        // Only the width was set; the height stays at 300.
        assertTrue(html, html.endsWith(".jpeg\" width=\"300\" height=\"300\"/>"));
        BufferedImage image = image(html, "jpeg");
        assertEquals(300, image.getWidth());
        assertEquals(HistogramType.RELATIVE_FREQUENCY, dataset.getType());
        // The tag changed the type of the dataset object itself, so bin 1 reads 3/6 = 0.5 instead
        // of its count of 3.
        assertEquals(0.5, dataset.getYValue(0, 1), 1e-9);
    }

    @Test
    public void genericChartDrawsThePlotItIsGiven() throws Exception {
        DefaultPieDataset dataset = new DefaultPieDataset();
        dataset.setValue("x", 1);
        externalContext.getRequestMap().put("plot", new PiePlot(dataset));
        GenericChartTag tag = new GenericChartTag();
        tag.setPlot(ve("#{plot}"));
        tag.setChartTitle(ve("Generic"));
        tag.setHeight(ve("120"));
        tag.setColor(ve("green"));

        // No id is set here; the markup goes straight to image for the file name.
        BufferedImage image = image(render(create(tag)), "png");
        assertEquals(120, image.getHeight());
        assertEquals(0x00ff00, image.getRGB(0, 0) & 0xffffff);
    }

    @Test
    public void literalDatasetIsRefused() throws Exception {
        BarChart3DTag tag = new BarChart3DTag();
        // Without #{ ve gives a literal, which setProperties rejects; create rethrows that
        // IllegalStateException unwrapped.
        tag.setDataset(ve("sales"));
        try {
            create(tag);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Invalid dataset reference : "));
        }
    }
}
