/*
 * Writes a component's children only when the row count of its for table passes show; subclasses
 * change the test by overriding show.
 */
package org.teldeza.faces.datatools.renderkit.html;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

import org.teldeza.faces.datatools.component.UIForData;

/**
 * Renders the children only when the table named by for has no row.
 */
public class IfEmptyListRenderer extends Renderer {

    /**
     * True makes JSF call encodeChildren instead of writing the children itself, so the children
     * can be skipped.
     */
    public boolean getRendersChildren() {
        return true;
    }

    protected boolean show(int rowCount) {
        return rowCount == 0;
    }

    public void encodeChildren(FacesContext facesContext, UIComponent component) throws IOException {
        // A count of -1, meaning unknown, fails both this test and the greater-than-zero test of
        // IfNotEmptyListRenderer, so neither writes its children.
        if (!component.isRendered() || !show(((UIForData) component).getData().getRowCount())) {
            return;
        }
        Iterator kids = component.getChildren().iterator();
        while (kids.hasNext()) {
            ((UIComponent) kids.next()).encodeAll(facesContext);
        }
    }
}
