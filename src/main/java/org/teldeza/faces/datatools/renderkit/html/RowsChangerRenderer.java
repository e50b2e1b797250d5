/*
 * Renders a control that changes how many rows a UIData table shows, and applies the choice on the
 * next postback. encodeEnd writes a span carrying the component's client id, then a hidden input
 * named by that same id with an empty value, then one entry per size listed in the rows attribute.
 * decode reads the request parameter under that id. The two methods share only the client id, so
 * the hidden input's name and its place as the span's first child must stay as written.
 */
package org.teldeza.faces.datatools.renderkit.html;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

import org.teldeza.faces.datatools.component.html.HtmlRowsChanger;

/**
 * Writes a link per page size; a link puts its size into a hidden field and submits the enclosing
 * form, and decode gives the table that many rows from its first row.
 */
public class RowsChangerRenderer extends Renderer {

    /**
     * An absent or empty parameter leaves the table untouched. A value such as "25" sets rows to
     * 25 and first to 0. A non-numeric value makes parseInt throw.
     */
    public void decode(FacesContext facesContext, UIComponent component) {
        HtmlRowsChanger changer = (HtmlRowsChanger) component;
        String rows = facesContext.getExternalContext().getRequestParameterMap()
                .get(changer.getClientId(facesContext));
        if (rows != null && rows.length() > 0) {
            UIData data = changer.getData();
            data.setRows(Integer.parseInt(rows));
            data.setFirst(0);
        }
    }

    public void encodeEnd(FacesContext facesContext, UIComponent component) throws IOException {
        HtmlRowsChanger changer = (HtmlRowsChanger) component;
        // Nothing at all is written, not even the hidden field, when the component is not
        // rendered.
        if (!changer.isRendered()) return;

        ResponseWriter rw = facesContext.getResponseWriter();
        String clientId = changer.getClientId(facesContext);
        int current = changer.getData().getRows();
        boolean disabled = changer.getDisabled().booleanValue();
        rw.startElement("span", changer);
        rw.writeAttribute("id", clientId, null);
        if (changer.getStyle() != null) {
            rw.writeAttribute("style", changer.getStyle(), "style");
        }
        if (changer.getStyleClass() != null) {
            rw.writeAttribute("class", changer.getStyleClass(), "styleClass");
        }
        rw.startElement("input", changer);
        rw.writeAttribute("type", "hidden", null);
        rw.writeAttribute("name", clientId, null);
        rw.writeAttribute("value", "", null);
        rw.endElement("input");
        // A rows value of "10, 25,50" gives entries 10, 25 and 50 after trimming. Each entry must
        // parse as an int or encoding throws.
        String[] sizes = changer.getRows().split(",");
        for (int i = 0; i < sizes.length; i++) {
            String size = sizes[i].trim();
            if (i > 0) {
                rw.writeText(" ", null);
            }
            // When disabled, every entry is plain text. Otherwise only the size equal to the
            // table's current rows is plain, so with rows at 25 the 25 is a span and 10 and 50 are
            // links.
            if (disabled || Integer.parseInt(size) == current) {
                rw.startElement("span", changer);
                if (changer.getDisabledStyle() != null) {
                    rw.writeAttribute("style", changer.getDisabledStyle(), "disabledStyle");
                }
                if (changer.getDisabledStyleClass() != null) {
                    rw.writeAttribute("class", changer.getDisabledStyleClass(), "disabledStyleClass");
                }
                rw.writeText(size, null);
                rw.endElement("span");
            } else {
                rw.startElement("a", changer);
                // The onclick returns false after submitting, so the "#" href is never followed.
                rw.writeAttribute("href", "#", null);
                // the hidden field is the first child of the enclosing span
                rw.writeAttribute("onclick", "var i=this.parentNode.firstChild;i.value=" + size
                        + ";i.form.submit();return false;", null);
                rw.writeText(size, null);
                rw.endElement("a");
            }
        }
        rw.endElement("span");
    }
}
