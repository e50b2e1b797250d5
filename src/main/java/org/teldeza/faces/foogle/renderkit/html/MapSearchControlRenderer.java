/*
 * Renders a map search control in two steps. encodeBegin opens a div whose id is the client id,
 * plus an inner span that takes the style class and style. encodeEnd closes both, writes the
 * shared search loader and, once per request, the maps API and the map search scripts and CSS. It
 * then writes an onload handler that builds an options object from the set attributes and creates
 * a GSmapSearch in that div. The handler first stores any earlier window.onload and calls it
 * afterwards.
 */
package org.teldeza.faces.foogle.renderkit.html;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.teldeza.faces.foogle.component.html.HtmlMapSearchControl;
import org.teldeza.faces.util.Util;

/**
 * Subclass of the Renderer Component (Faces). This renderer is used
 * to create a <code>mapSearchControl</code> HTML construct.
 */
public class MapSearchControlRenderer extends FoogleSearchRenderer {

    /**
     * The div and span are left open here. Children render inside them, and encodeEnd closes them
     * in reverse order.
     */
    public void encodeBegin(FacesContext facesContext, UIComponent component)
    throws IOException {
        HtmlMapSearchControl mapSearch = (HtmlMapSearchControl) component;
        if (!mapSearch.isRendered()) return;

        ResponseWriter rw = facesContext.getResponseWriter();
        rw.startElement("div", mapSearch);
        // This id is what document.getElementById looks up in the generated script.
        rw.writeAttribute("id", mapSearch.getClientId(facesContext), null);
        StringBuffer sb = new StringBuffer();
        String width = mapSearch.getWidth();
        if (width != null && !width.equals("")) {
            sb.append("width:" + width + ";");
        }
        String height = mapSearch.getHeight();
        if (height != null && !height.equals("")) {
            sb.append("height:" + height + ";");
        }
        // The style attribute is always written, and it is empty when neither width nor height is
        // set.
        rw.writeAttribute("style", sb.toString(), null);
        String title = mapSearch.getTitle();
        if (title != null && !title.equals("")) {
            rw.writeAttribute("title", title, "title");
        }
        rw.startElement("span", mapSearch);
        String cl = mapSearch.getStyleClass();
        if (cl != null && !cl.equals("")) {
            rw.writeAttribute("class", cl, "styleClass");
        }
        String style = mapSearch.getStyle();
        if (style != null && !style.equals("")) {
            rw.writeAttribute("style", style, "style");
        }
    }

    /** Adds "name : value" when the value is set; text is quoted and escaped. */
    private static void option(List options, String name, String value, boolean text) {
        // Text values are wrapped in single quotes and escaped. Other values go in raw, so a zoom
        // of "13" produces the line "idleMapZoom : 13".
        if (value != null && !value.equals("")) {
            options.add("\t\t" + name + " : " + (text ? "'" + Util.escapeJavaScript(value) + "'" : value));
        }
    }

    public void encodeEnd(FacesContext facesContext, UIComponent component)
    throws IOException {
        HtmlMapSearchControl mapSearch = (HtmlMapSearchControl) component;
        // Must match encodeBegin. Skipping here when encodeBegin did write would leave the div and
        // span unclosed.
        if (!mapSearch.isRendered()) return;

        ResponseWriter rw = facesContext.getResponseWriter();
        // Closes the span first and then the div, the reverse of the order they were opened.
        rw.endElement("span");
        rw.endElement("div");

        // The search loader goes before the map search scripts, which rely on the search API.
        this.commonJavascript(facesContext, mapSearch);

        // include the maps api and the map search solution only once per request
        if (Util.getRequestAttribute("org.teldeza.js.foogle.mapSearch") == null) {
            // A separate marker from the common one, so the maps scripts are written once even
            // when there are several controls.
            Util.setRequestAttribute("org.teldeza.js.foogle.mapSearch", "ok");
            String key = mapSearch.getKey();
            this.addScript(facesContext, component, "http://maps.google.com/maps?file=api&v=2"
                    + (key != null ? "&key=" + key : ""));
            this.addScript(facesContext, component, "http://www.google.com/uds/solutions/mapsearch/gsmapsearch.js");
            this.addCss(facesContext, component, "http://www.google.com/uds/solutions/mapsearch/gsmapsearch.css");
        }

        List options = new ArrayList();
        option(options, "title", mapSearch.getLocationTitle(), true);
        option(options, "url", mapSearch.getLocationUrl(), true);
        option(options, "linkTarget", mapSearch.getLinkTarget(), false);
        option(options, "idleMapZoom", mapSearch.getIdleMapZoom(), false);
        option(options, "activeMapZoom", mapSearch.getActiveMapZoom(), false);
        option(options, "mapTypeControl", mapSearch.getMapTypeControl(), false);
        option(options, "showResultList", mapSearch.getShowResultList(), false);
        option(options, "drivingDirections", mapSearch.getDrivingDirections(), false);
        option(options, "centerIcon", mapSearch.getCenterIcon(), false);
        option(options, "selectedIcon", mapSearch.getSelectedIcon(), false);
        option(options, "unselectedIcon", mapSearch.getUnselectedIcon(), false);

        // Turns the client id into a JavaScript name suffix. For example, "form:map-1" becomes
        // "form_map_1", which gives initform_map_1 and LoadMapSearchform_map_1.
        String id = mapSearch.getClientId(facesContext).replace(':', '_').replace('-', '_');
        rw.startElement("script", component);
        rw.writeAttribute("language", "JavaScript", null);
        rw.writeAttribute("type", "text/javascript", null);
        StringBuffer sb = new StringBuffer();
        // Keeps an earlier window.onload, as the news bar does, so several controls share a page.
        sb.append("init" + id + "=window.onload;\n");
        sb.append("window.onload=function() {\n");
        sb.append("try{\n");
        sb.append("function LoadMapSearch" + id + "() {\n");
        sb.append("\tvar options = {\n");
        // Every entry except the last ends with a comma. With three options, the first two get
        // ",\n" and the last gets "\n", which keeps the object literal valid.
        for (int i = 0; i < options.size(); i++) {
            sb.append(options.get(i)).append(i < options.size() - 1 ? ",\n" : "\n");
        }
        sb.append("\t}\n");
        String centerPoint = mapSearch.getCenterPoint();
        // When there is no center point, an empty string is passed.
        sb.append("\tnew GSmapSearch(document.getElementById('" + Util.escapeJavaScript(mapSearch.getClientId(facesContext))
                + "'), '" + Util.escapeJavaScript(centerPoint != null ? centerPoint : "") + "', options);\n");
        sb.append("}\n");
        // The control is built only after the search API has loaded, through this callback.
        sb.append("GSearch.setOnLoadCallback(LoadMapSearch" + id + ");\n");
        // Any error while setting up is swallowed, so the earlier onload handler below still runs.
        sb.append("}catch(error){}\n");
        sb.append("try{\n");
        // Calls the stored onload handler, if there was one, so that handlers set earlier on the
        // page still run.
        sb.append("if (init" + id + "!=null) {\n");
        sb.append("\t\tinit" + id + "();\n");
        sb.append("}\n");
        sb.append("}catch(error){}\n");
        sb.append("}\n");
        rw.write(sb.toString());
        rw.endElement("script");
    }
}
