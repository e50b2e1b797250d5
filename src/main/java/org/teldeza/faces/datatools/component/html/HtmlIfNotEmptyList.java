/*
 * Carries only the for reference; the renderer registered under RENDERER_TYPE writes the children
 * when the named table has rows.
 */
package org.teldeza.faces.datatools.component.html;

import org.teldeza.faces.datatools.component.UIForData;

/**
 * <p>Renders its children only when the table has at least one row.</p>
 */
public class HtmlIfNotEmptyList extends UIForData {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.datatools.HtmlIfNotEmptyList";
    public static final String RENDERER_TYPE = "org.teldeza.faces.datatools.IfNotEmptyList";

    public HtmlIfNotEmptyList() {
        setRendererType(RENDERER_TYPE);
    }
}
