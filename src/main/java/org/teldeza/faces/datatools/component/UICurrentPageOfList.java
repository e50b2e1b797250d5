/*
 * Writes the current page number of the table named by for as plain text, computed from the
 * table's first row and the page size given by UIForData.
 */
package org.teldeza.faces.datatools.component;

import java.io.IOException;

import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

/**
 * <p>Writes the 1-based page that the table's first row is on.</p>
 */
public class UICurrentPageOfList extends UIForData {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.datatools.UICurrentPageOfList";

    public UICurrentPageOfList() {
        // There is no renderer type, so encodeEnd writes the text itself.
        setRendererType(null);
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        if (!isRendered()) {
            return;
        }
        UIData data = getData();
        // With first 20 and 10 rows a page, 20 / 10 + 1 = 3. An empty table gives 0, which also
        // avoids dividing by a page size of 0 when rows is 0.
        int figure = data.getRowCount() == 0 ? 0 : data.getFirst() / getPageSize(data) + 1;
        context.getResponseWriter().writeText(String.valueOf(figure), null);
    }
}
