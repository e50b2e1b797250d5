/*
 * Carries only the for reference; the renderer registered under RENDERER_TYPE decides whether the
 * children are written.
 */
package org.teldeza.faces.datatools.component.html;

import org.teldeza.faces.datatools.component.UIForData;

/**
 * <p>Renders its children only when the table has no row.</p>
 */
public class HtmlIfEmptyList extends UIForData {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.datatools.HtmlIfEmptyList";
    public static final String RENDERER_TYPE = "org.teldeza.faces.datatools.IfEmptyList";

    public HtmlIfEmptyList() {
        setRendererType(RENDERER_TYPE);
    }
}
