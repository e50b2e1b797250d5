/*
 * Turns any chart component into an image and an img element. A subclass's createChart builds the
 * chart. encodeEnd then applies the shared background color, saves the image to a temporary file
 * tied to the session, and writes an optional image map followed by an img tag pointing at the
 * display servlet. configureRangeAxis holds the range axis settings that subclasses share.
 */
package org.teldeza.faces.chart.renderkit.html;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;
import javax.servlet.http.HttpSession;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.imagemap.ImageMapUtilities;
import org.jfree.chart.servlet.ServletUtilities;
import org.teldeza.faces.chart.component.UIChart;

/**
 * Base of the chart renderers: saves the chart that a subclass builds as an image, served by
 * JFreeChart's DisplayChart servlet under /servlet/DisplayChart, and writes its img element.
 */
public abstract class ChartRenderer extends Renderer {

    public static final String DISPLAY_CHART = "/servlet/DisplayChart";

    /**
     * Called once per encodeEnd; encodeEnd then overwrites the background color of the chart it
     * returns.
     */
    protected abstract JFreeChart createChart(UIChart component);

    public void encodeEnd(FacesContext facesContext, UIComponent component) throws IOException {
        UIChart chart = (UIChart) component;
        // A component that isn't rendered writes nothing, and no image file is made.
        if (!chart.isRendered()) return;

        JFreeChart jfreeChart = createChart(chart);
        jfreeChart.setBackgroundPaint(chart.getColor());
        int width = chart.getWidth().intValue();
        int height = chart.getHeight().intValue();
        // The save call fills this info with the chart's entities, so the image map can only be
        // built after saving.
        ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
        // Passing true creates a session when the request has none, since the save calls take one.
        HttpSession session = (HttpSession) facesContext.getExternalContext().getSession(true);
        String fileExt = chart.getFileExt();
        String filename;
        // "jpeg" or "jpg" in any letter case gives a JPEG; null and every other extension give a
        // PNG.
        if ("jpeg".equalsIgnoreCase(fileExt) || "jpg".equalsIgnoreCase(fileExt)) {
            filename = ServletUtilities.saveChartAsJPEG(jfreeChart, width, height, info, session);
        } else {
            filename = ServletUtilities.saveChartAsPNG(jfreeChart, width, height, info, session);
        }

        ResponseWriter rw = facesContext.getResponseWriter();
        String clientId = chart.getClientId(facesContext);
        // The map has areas only for entities with a tooltip or a url, so only when those are on.
        String map = ImageMapUtilities.getImageMap(clientId + "_map", info);
        // An image map without any area element is left out, and then the img gets no usemap.
        boolean useMap = map.indexOf("<area") >= 0;
        if (useMap) {
            rw.write(map);
        }
        rw.startElement("img", chart);
        rw.writeAttribute("id", clientId, null);
        // The returned file name goes in the query string, which the servlet uses to find the
        // file.
        rw.writeURIAttribute("src", facesContext.getExternalContext().getRequestContextPath()
                + DISPLAY_CHART + "?filename=" + filename, null);
        rw.writeAttribute("width", String.valueOf(width), null);
        rw.writeAttribute("height", String.valueOf(height), null);
        // The title serves as both the tooltip text and the alt text.
        if (chart.getTitle() != null) {
            rw.writeAttribute("title", chart.getTitle(), "title");
            rw.writeAttribute("alt", chart.getTitle(), "title");
        }
        if (chart.getStyle() != null) {
            rw.writeAttribute("style", chart.getStyle(), "style");
        }
        if (chart.getStyleClass() != null) {
            rw.writeAttribute("class", chart.getStyleClass(), "styleClass");
        }
        if (useMap) {
            rw.writeAttribute("usemap", "#" + clientId + "_map", null);
        }
        rw.endElement("img");
    }

    /**
     * The range axis settings that the bar chart and the histogram share; a tick unit of
     * Double.MIN_VALUE, the default, keeps the automatic one.
     */
    protected void configureRangeAxis(NumberAxis axis, Double upperMargin, Boolean includeZero, Double tickUnit) {
        // All three values must be non-null; the component getters supply defaults when unbound. A
        // tick unit of 5, for example, puts a tick every 5 units.
        axis.setUpperMargin(upperMargin.doubleValue());
        axis.setAutoRangeIncludesZero(includeZero.booleanValue());
        if (tickUnit.doubleValue() != Double.MIN_VALUE) {
            axis.setTickUnit(new NumberTickUnit(tickUnit.doubleValue()));
        }
    }
}
