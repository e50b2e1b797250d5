/*
 * Tests the datatools components against one UIData: 12 string rows, 5 per page, starting at row
 * index 5, in the view root so that for="table" finds it. Each test builds components from tags,
 * adds them to the view with inView, and renders them. Child content is UIOutput values drawn by
 * the Text renderer registered in the setup, whose expressions see the vars the parent sets. The
 * tests then change rows, first or value on the shared table and render again.
 */
package org.teldeza.faces.datatools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;
import javax.faces.webapp.UIComponentELTag;

import org.junit.Before;
import org.junit.Test;
import org.teldeza.faces.FacesTestCase;
import org.teldeza.faces.datatools.component.html.HtmlRowsChanger;
import org.teldeza.faces.datatools.taglib.CurrentPageOfListTag;
import org.teldeza.faces.datatools.taglib.FirstRowOfPageTag;
import org.teldeza.faces.datatools.taglib.IfEmptyListTag;
import org.teldeza.faces.datatools.taglib.IfNotEmptyListTag;
import org.teldeza.faces.datatools.taglib.LastRowOfPageTag;
import org.teldeza.faces.datatools.taglib.MatrixTag;
import org.teldeza.faces.datatools.taglib.RowsChangerTag;
import org.teldeza.faces.datatools.taglib.TotalPagesOfListTag;
import org.teldeza.faces.datatools.taglib.TotalRowsOfListTag;

public class DatatoolsRendererTest extends FacesTestCase {

    private UIData table;

    @Before
    public void table() {
        List rows = new ArrayList();
        for (int i = 1; i <= 12; i++) {
            rows.add("row" + i);
        }
        table = new UIData();
        table.setId("table");
        table.setValue(rows);
        table.setRows(5);
        table.setFirst(5);
        facesContext.getViewRoot().getChildren().add(table);
        // h:outputText, for the children
        renderKit.addRenderer("javax.faces.Output", "javax.faces.Text", new Renderer() {
            public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
                context.getResponseWriter().writeText(String.valueOf(((UIOutput) component).getValue()), null);
            }
        });
    }

    private UIComponent inView(UIComponentELTag tag) throws Exception {
        UIComponent component = create(tag);
        // Each call adds another child to the view root, so every figures call adds five more.
        facesContext.getViewRoot().getChildren().add(component);
        return component;
    }

    private UIOutput text(String expression) {
        UIOutput output = new UIOutput();
        output.setRendererType("javax.faces.Text");
        // The expression is evaluated when the renderer reads the value, so it sees whatever vars
        // the parent has set for the current row or cell.
        output.setValueExpression("value", ve(expression));
        return output;
    }

    private String figures() throws Exception {
        UIComponentELTag[] tags = {new TotalRowsOfListTag(), new CurrentPageOfListTag(), new TotalPagesOfListTag(),
                new FirstRowOfPageTag(), new LastRowOfPageTag()};
        StringBuffer figures = new StringBuffer();
        for (int i = 0; i < tags.length; i++) {
            // setFor is looked up reflectively because the array's element type, UIComponentELTag,
            // does not declare it.
            tags[i].getClass().getMethod("setFor", javax.el.ValueExpression.class).invoke(tags[i], ve("table"));
            figures.append(render(inView(tags[i]))).append(i < tags.length - 1 ? " " : "");
        }
        return figures.toString();
    }

    @Test
    public void figuresOfMiddleLastAndEmptyPages() throws Exception {
        // 12 rows, 5 per page, first 5: total 12, page 5/5+1 = 2, pages ceil(12/5) = 3, first row
        // 5+1 = 6, last row 5+5 = 10.
        assertEquals("12 2 3 6 10", figures());
        table.setFirst(10);
        // From first 10 the last page holds rows 11 to 12, since 10+5 = 15 is capped at the row
        // count.
        assertEquals("12 3 3 11 12", figures());
        table.setRows(0);
        table.setFirst(0);
        // rows 0 puts every row on one page, so it is page 1 of 1 with rows 1 to 12.
        assertEquals("12 1 1 1 12", figures());
        table.setValue(new ArrayList());
        // An empty list gives zero for every figure, current page and first row included.
        assertEquals("0 0 0 0 0", figures());
    }

    @Test
    public void conditionsFollowTheRowCount() throws Exception {
        IfEmptyListTag emptyTag = new IfEmptyListTag();
        emptyTag.setFor(ve("table"));
        UIComponent ifEmpty = inView(emptyTag);
        ifEmpty.getChildren().add(text("none"));
        IfNotEmptyListTag notEmptyTag = new IfNotEmptyListTag();
        notEmptyTag.setFor(ve("table"));
        UIComponent ifNotEmpty = inView(notEmptyTag);
        ifNotEmpty.getChildren().add(text("some"));

        // Each condition renders its children only when the table's row count matches its case,
        // and nothing otherwise.
        assertEquals("", render(ifEmpty));
        assertEquals("some", render(ifNotEmpty));
        table.setValue(new ArrayList());
        assertEquals("none", render(ifEmpty));
        assertEquals("", render(ifNotEmpty));
    }

    @Test
    public void rowsChangerOffersTheOtherSizesAndChangesTheRows() throws Exception {
        RowsChangerTag tag = new RowsChangerTag();
        tag.setFor(ve("table"));
        tag.setRows(ve("5, 10,25"));
        tag.setStyleClass(ve("pager"));
        tag.setDisabledStyleClass(ve("current"));
        HtmlRowsChanger changer = (HtmlRowsChanger) inView(tag);
        changer.setId("rc");
        table.setRows(7);
        // 7 is not among the offered sizes, so verifyRows sets the table back to the first listed
        // size, 5; the space after a comma is tolerated.
        changer.verifyRows();
        assertEquals(5, table.getRows());

        String html = render(changer);
        // The current size is a span in disabledStyleClass; each other size is a link whose
        // onclick writes it into the hidden input named after the component id and submits the
        // form.
        assertTrue(html, html.startsWith("<span id=\"rc\" class=\"pager\"><input type=\"hidden\" name=\"rc\" value=\"\"/>"
                + "<span class=\"current\">5</span> <a href=\"#\" onclick=\""));
        assertTrue(html, html.contains("var i=this.parentNode.firstChild;i.value=10;i.form.submit();return false;\">10</a> <a"));
        assertTrue(html, html.endsWith("i.value=25;i.form.submit();return false;\">25</a></span>"));

        request.addParameter("rc", "10");
        // Decoding the submitted size 10 sets the table's rows and moves it back to the first row.
        changer.processDecodes(facesContext);
        assertEquals(10, table.getRows());
        assertEquals(0, table.getFirst());

        changer.setDisabled(Boolean.TRUE);
        html = render(changer);
        // When disabled, every size is shown as a plain span, not only the current one.
        assertTrue(html, html.endsWith("<span class=\"current\">5</span> <span class=\"current\">10</span> "
                + "<span class=\"current\">25</span></span>"));
    }

    @Test
    public void matrixRendersItsChildrenPerCellWithHeaders() throws Exception {
        externalContext.getRequestMap().put("letters", Arrays.asList(new String[] {"a", "b"}));
        externalContext.getRequestMap().put("digits", new int[] {1, 2, 3});
        // Column headers come from a Set; the LinkedHashSet keeps them in the order 1, 2, 3.
        externalContext.getRequestMap().put("heads", new LinkedHashSet<Integer>(Arrays.asList(1, 2, 3)));
        MatrixTag tag = new MatrixTag();
        tag.setRowValue(ve("#{letters}"));
        tag.setColumnValue(ve("#{digits}"));
        tag.setRowVar(ve("r"));
        tag.setColumnVar(ve("c"));
        tag.setColumnHeaderValue(ve("#{heads}"));
        tag.setRowHeaderValue(ve("#{letters}"));
        tag.setRowHeaderVar(ve("h"));
        tag.setTitle(ve("Grid"));
        tag.setBorderWidth(ve("1"));
        tag.setCellWidth(ve("20px"));
        UIComponent matrix = create(tag);
        matrix.setId("m");
        matrix.getChildren().add(text("#{r}#{c}"));
        matrix.getFacets().put("rowHeader", text("#{h}!"));

        // Headers add an empty corner th and one th per column header; the rowHeader facet is
        // rendered once per row with h bound, and the child once per cell with r and c bound,
        // giving for example a1.
        assertEquals("<table id=\"m\" border=\"1\"><caption>Grid</caption>"
                + "<tr><th/><th>1</th><th>2</th><th>3</th></tr>"
                + "<tr><th>a!</th><td style=\"width:20px;\">a1</td><td style=\"width:20px;\">a2</td><td style=\"width:20px;\">a3</td></tr>"
                + "<tr><th>b!</th><td style=\"width:20px;\">b1</td><td style=\"width:20px;\">b2</td><td style=\"width:20px;\">b3</td></tr>"
                + "</table>", render(matrix));

        MatrixTag counted = new MatrixTag();
        counted.setRows(ve("2"));
        counted.setColumns(ve("1"));
        counted.setRowVar(ve("r"));
        UIComponent indexes = create(counted);
        indexes.setId("i");
        indexes.getChildren().add(text("#{r}"));
        // With counts and no values, r is bound to the row index 0 and then 1; no border, caption
        // or header row is written.
        assertEquals("<table id=\"i\"><tr><td>0</td></tr><tr><td>1</td></tr></table>", render(indexes));
    }
}
