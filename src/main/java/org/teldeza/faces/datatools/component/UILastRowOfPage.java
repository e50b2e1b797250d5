/*
 * Writes, as plain text, the 1-based index of the last row shown by the table named by for.
 */
package org.teldeza.faces.datatools.component;

import java.io.IOException;

import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

/**
 * <p>Writes the 1-based number of the last row the table shows.</p>
 */
public class UILastRowOfPage extends UIForData {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.datatools.UILastRowOfPage";

    public UILastRowOfPage() {
        setRendererType(null);
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered()) {
            return;
        }
        UIData data = getData();
        // First 20, page size 10 and 25 rows give min(30, 25) = 25. An empty table gives 0 with no
        // guard. Rows 0 makes the page size equal the row count, so the result is the row count.
        int figure = Math.min(data.getFirst() + getPageSize(data), data.getRowCount());
        context.getResponseWriter().writeText(String.valueOf(figure), null);
    }
}
