/*
 * Writes, as plain text, the number of pages the table named by for splits its rows into.
 */
package org.teldeza.faces.datatools.component;

import java.io.IOException;

import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

/**
 * <p>Writes the number of pages of the table.</p>
 */
public class UITotalPagesOfList extends UIForData {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.datatools.UITotalPagesOfList";

    public UITotalPagesOfList() {
        setRendererType(null);
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered()) {
            return;
        }
        UIData data = getData();
        // Integer ceiling division: 25 rows at 10 a page give (25 + 9) / 10 = 3. The empty case
        // returns 0 first because rows 0 would make the divisor 0.
        int figure = data.getRowCount() == 0 ? 0 : (data.getRowCount() + getPageSize(data) - 1) / getPageSize(data);
        context.getResponseWriter().writeText(String.valueOf(figure), null);
    }
}
