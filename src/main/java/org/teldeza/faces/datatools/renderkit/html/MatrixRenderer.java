/*
 * Writes an HtmlMatrix as an HTML table in encodeEnd. Row and column items come from rowValue and
 * columnValue, or from index lists sized by rows and columns. For each cell, the current items go
 * into the request map under rowVar and columnVar, and then all children are written. An optional
 * header row and header column come from the header values and are written through the
 * columnHeader and rowHeader facets or as text. encodeChildren is left empty so that the children
 * are written only inside the cells.
 */
package org.teldeza.faces.datatools.renderkit.html;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

import org.teldeza.faces.datatools.component.html.HtmlMatrix;

/**
 * Writes an HtmlMatrix as a table: its children once per row and column, with the current row and
 * column items in rowVar and columnVar, and the header row and column when their values are given.
 */
public class MatrixRenderer extends Renderer {

    public boolean getRendersChildren() {
        return true;
    }

    public void encodeChildren(FacesContext facesContext, UIComponent component) throws IOException {
        // the children are written once per cell in encodeEnd
    }

    /** The items of a collection or an array, or the indexes 0 to count - 1 when there is none. */
    private static List items(Object value, int count) {
        List items = new ArrayList();
        // A Collection is copied in its iteration order; any other non-null value goes through
        // java.lang.reflect.Array, which throws IllegalArgumentException when the value is not an
        // array.
        if (value instanceof Collection) {
            items.addAll((Collection) value);
        } else if (value != null) {
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(Array.get(value, i));
            }
        } else {
            // With no value, count 3 gives [0, 1, 2] and count 0 gives an empty list.
            for (int i = 0; i < count; i++) {
                items.add(new Integer(i));
            }
        }
        return items;
    }

    private static String style(String property, String value) {
        // Null or empty gives "", so settings that are absent add nothing: ("width", "40px") gives
        // "width:40px;".
        return value != null && !value.equals("") ? property + ":" + value + ";" : "";
    }

    private void cell(FacesContext facesContext, HtmlMatrix matrix, String element, String style) throws IOException {
        ResponseWriter rw = facesContext.getResponseWriter();
        // The element is left open for the caller to fill and then close with endElement.
        rw.startElement(element, matrix);
        if (!style.equals("")) {
            rw.writeAttribute("style", style, null);
        }
    }

    /** A header cell: the facet with the item in var, or the item's text. */
    private void header(FacesContext facesContext, HtmlMatrix matrix, String facet, String var, Object item,
            String style) throws IOException {
        cell(facesContext, matrix, "th", style);
        UIComponent header = matrix.getFacet(facet);
        if (header != null) {
            // The item is visible to the facet only while the facet is written and is removed
            // straight after, so any earlier value under the same name is gone as well.
            Map requestMap = facesContext.getExternalContext().getRequestMap();
            if (var != null) {
                requestMap.put(var, item);
            }
            header.encodeAll(facesContext);
            if (var != null) {
                requestMap.remove(var);
            }
        } else {
            // Without a facet, the item's String.valueOf text is written escaped, so a null item
            // prints "null".
            facesContext.getResponseWriter().writeText(String.valueOf(item), null);
        }
        facesContext.getResponseWriter().endElement("th");
    }

    public void encodeEnd(FacesContext facesContext, UIComponent component) throws IOException {
        HtmlMatrix matrix = (HtmlMatrix) component;
        if (!matrix.isRendered()) return;

        ResponseWriter rw = facesContext.getResponseWriter();
        Map requestMap = facesContext.getExternalContext().getRequestMap();
        // Values win over counts: a 4-item rowValue gives 4 rows whatever rows says.
        List rows = items(matrix.getRowValue(), matrix.getRows().intValue());
        List columns = items(matrix.getColumnValue(), matrix.getColumns().intValue());
        String border = style("border-color", matrix.getBorderColor());
        // With cellWidth "40px", borderColor "red" and cellStyle "color:blue", the result is
        // "width:40px;border-color:red;color:blue".
        String cellStyle = style("width", matrix.getCellWidth()) + style("height", matrix.getCellHeight()) + border
                + (matrix.getCellStyle() != null ? matrix.getCellStyle() : "");

        rw.startElement("table", matrix);
        rw.writeAttribute("id", matrix.getClientId(facesContext), null);
        if (matrix.getBorderWidth() != null) {
            // The third argument names borderWidth as the component property the border value came
            // from.
            rw.writeAttribute("border", matrix.getBorderWidth(), "borderWidth");
        }
        String tableStyle = style("width", matrix.getMatrixWidth()) + style("height", matrix.getMatrixHeight()) + border;
        if (!tableStyle.equals("")) {
            rw.writeAttribute("style", tableStyle, null);
        }
        if (matrix.getTitle() != null) {
            rw.startElement("caption", matrix);
            rw.writeText(matrix.getTitle(), "title");
            rw.endElement("caption");
        }
        Object rowHeaderValue = matrix.getRowHeaderValue();
        // Row headers are read only when a header value exists, and their count need not match the
        // number of rows.
        List rowHeaders = rowHeaderValue != null ? items(rowHeaderValue, 0) : null;
        String rowHeaderStyle = style("width", matrix.getRowHeaderWidth()) + border
                + (matrix.getRowHeaderStyle() != null ? matrix.getRowHeaderStyle() : "");
        Object columnHeaderValue = matrix.getColumnHeaderValue();
        if (columnHeaderValue != null) {
            String columnHeaderStyle = style("height", matrix.getColumnHeaderHeight()) + border
                    + (matrix.getColumnHeaderStyle() != null ? matrix.getColumnHeaderStyle() : "");
            rw.startElement("tr", matrix);
            // An empty corner cell keeps the column headers above the data columns when a header
            // column is present.
            if (rowHeaders != null) {
                cell(facesContext, matrix, "th", "");
                rw.endElement("th");
            }
            // The header row has one cell per header item, not per column, so the two lists can
            // differ in length.
            for (Iterator it = items(columnHeaderValue, 0).iterator(); it.hasNext();) {
                header(facesContext, matrix, "columnHeader", matrix.getColumnHeaderVar(), it.next(), columnHeaderStyle);
            }
            rw.endElement("tr");
        }
        for (int i = 0; i < rows.size(); i++) {
            rw.startElement("tr", matrix);
            if (rowHeaders != null) {
                // Rows past the end of the header list get an empty-string header.
                header(facesContext, matrix, "rowHeader", matrix.getRowHeaderVar(),
                        i < rowHeaders.size() ? rowHeaders.get(i) : "", rowHeaderStyle);
            }
            for (int j = 0; j < columns.size(); j++) {
                // The vars are set for every cell before its children are written, so each child
                // sees the row item at i and the column item at j.
                if (matrix.getRowVar() != null) {
                    requestMap.put(matrix.getRowVar(), rows.get(i));
                }
                if (matrix.getColumnVar() != null) {
                    requestMap.put(matrix.getColumnVar(), columns.get(j));
                }
                cell(facesContext, matrix, "td", cellStyle);
                for (Iterator kids = matrix.getChildren().iterator(); kids.hasNext();) {
                    ((UIComponent) kids.next()).encodeAll(facesContext);
                }
                rw.endElement("td");
            }
            rw.endElement("tr");
        }
        rw.endElement("table");
        // The vars stay set across cells and are removed once, after the table; any earlier
        // request values under these names are gone afterwards.
        if (matrix.getRowVar() != null) {
            requestMap.remove(matrix.getRowVar());
        }
        if (matrix.getColumnVar() != null) {
            requestMap.remove(matrix.getColumnVar());
        }
    }
}
