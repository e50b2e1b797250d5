/*
 * Base for the renderers here, with helpers that write link and script elements. commonJavascript
 * writes the API loader, keyed by the component's key, plus the search-module load at most once
 * per request. It uses a request attribute as the marker, so only the first component drawn in a
 * request writes them.
 */
package org.teldeza.faces.foogle.renderkit.html;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

import org.teldeza.faces.foogle.component.UIFoogleSearch;
import org.teldeza.faces.util.Util;

/**
 * Base of the renderers that write script for Google's AJAX search API.
 */
public abstract class FoogleSearchRenderer extends Renderer {

    /**
     * Writes, once per request, the API loader with the component's key and the load of the
     * search module, which defines google.search and GSearch.
     */
    protected void commonJavascript(FacesContext facesContext, UIFoogleSearch component)
    throws IOException {
        // The marker lives in the request, so each new request writes the loader again.
        if (Util.getRequestAttribute("org.teldeza.js.foogle.common") != null) {
            return;
        }
        // The marker is set before anything is written, so a second component in the same request
        // returns early.
        Util.setRequestAttribute("org.teldeza.js.foogle.common", "ok");
        String key = component.getKey();
        // When there is no key, the plain jsapi URL is used and nothing is added to it.
        addScript(facesContext, component, "http://www.google.com/jsapi" + (key != null ? "?key=" + key : ""));
        ResponseWriter rw = facesContext.getResponseWriter();
        rw.startElement("script", component);
        rw.writeAttribute("type", "text/javascript", null);
        // Runs right after the loader script, which has to come first.
        rw.write("google.load('search', '1');");
        rw.endElement("script");
    }

    /**
     * Unlike commonJavascript, this has no once-per-request guard, so every call writes another
     * link element.
     */
    protected void addCss(FacesContext facesContext, UIComponent component, String url)
    throws IOException {
        ResponseWriter rw = facesContext.getResponseWriter();
        rw.startElement("link", component);
        rw.writeAttribute("href", url, null);
        rw.writeAttribute("rel", "stylesheet", null);
        rw.writeAttribute("type", "text/css", null);
        rw.endElement("link");
    }

    /**
     * Writes an external script tag with an empty body. There is no guard against duplicates, so
     * callers check before calling.
     */
    protected void addScript(FacesContext facesContext, UIComponent component, String url)
    throws IOException {
        ResponseWriter rw = facesContext.getResponseWriter();
        rw.startElement("script", component);
        rw.writeAttribute("src", url, null);
        rw.writeAttribute("type", "text/javascript", null);
        rw.endElement("script");
    }
}
