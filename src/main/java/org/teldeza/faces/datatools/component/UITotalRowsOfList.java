/*
 * Writes the row count of the table named by for as plain text, with no renderer.
 */
package org.teldeza.faces.datatools.component;

import java.io.IOException;

import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

/**
 * <p>Writes the number of rows of the table.</p>
 */
public class UITotalRowsOfList extends UIForData {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.datatools.UITotalRowsOfList";

    public UITotalRowsOfList() {
        setRendererType(null);
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered()) {
            return;
        }
        UIData data = getData();
        // UIData reports -1 when its model cannot tell how many rows it has, and that -1 is
        // written as it is.
        int figure = data.getRowCount();
        context.getResponseWriter().writeText(String.valueOf(figure), null);
    }
}
