/*
 * Tests the foogle components, which write a div followed by inline scripts that load external
 * JavaScript with the tag's key and build a widget from the tag's options. Text options such as
 * titles and queries are written as quoted JavaScript strings with apostrophes escaped, while
 * options naming JavaScript constants are written verbatim. The component id is turned into
 * JavaScript names with - replaced by _, so my-map gives LoadMapSearchmy_map.
 */
package org.teldeza.faces.foogle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIParameter;

import org.junit.Test;
import org.teldeza.faces.FacesTestCase;
import org.teldeza.faces.foogle.taglib.BlogSearchTypeTag;
import org.teldeza.faces.foogle.taglib.ContentAdSenseTag;
import org.teldeza.faces.foogle.taglib.MapSearchControlTag;
import org.teldeza.faces.foogle.taglib.NewsBarTag;
import org.teldeza.faces.foogle.taglib.NewsSearchTypeTag;
import org.teldeza.faces.foogle.taglib.SearchControlTag;
import org.teldeza.faces.foogle.taglib.WebSearchTypeTag;

public class FoogleRendererTest extends FacesTestCase {

    private static int count(String text, String part) {
        // The -1 limit keeps trailing empty strings, so a part at the very end still counts:
        // "abab" split on "b" gives three pieces and a count of 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void searchControlAddsASearcherPerSearchType() throws Exception {
        SearchControlTag tag = new SearchControlTag();
        tag.setKey(ve("KEY1"));
        tag.setWidth(ve("300px"));
        tag.setDrawMode(ve("google.search.SearchControl.DRAW_MODE_TABBED"));
        UIComponent control = create(tag);
        control.setId("site-search");
        WebSearchTypeTag web = new WebSearchTypeTag();
        // siteRestriction is written as given, so the JavaScript quotes must be part of the value.
        web.setSiteRestriction(ve("'example.org'"));
        web.setExpandMode(ve("google.search.SearchControl.EXPAND_MODE_OPEN"));
        control.getChildren().add(create(web));
        NewsSearchTypeTag news = new NewsSearchTypeTag();
        news.setResultOrder(ve("google.search.Search.ORDER_BY_DATE"));
        control.getChildren().add(create(news));
        control.getChildren().add(create(new BlogSearchTypeTag()));

        String html = render(control);
        assertTrue(html, html.startsWith("<div id=\"site-search\" style=\"width:300px;\"><span/></div>"));
        assertTrue(html, html.contains("<script src=\"http://www.google.com/jsapi?key=KEY1\""));
        assertTrue(html, html.contains("function LoadSearchBarsite_search() {"));
        // Only a search type with an expandMode gets a SearcherOptions; the others pass null to
        // addSearcher.
        assertTrue(html, html.contains("var searchOptions = new google.search.SearcherOptions();\n"
                + "searchOptions.setExpandMode(google.search.SearchControl.EXPAND_MODE_OPEN);\n"
                + "var theSearch = new google.search.WebSearch();\n"
                + "theSearch.setSiteRestriction('example.org');\n"
                + "searchControl.addSearcher(theSearch, searchOptions);"));
        // Searchers are written in child order, each one declaring theSearch again.
        assertTrue(html, html.contains("var theSearch = new google.search.NewsSearch();\n"
                + "theSearch.setResultOrder(google.search.Search.ORDER_BY_DATE);\n"
                + "searchControl.addSearcher(theSearch, null);\n"
                + "var theSearch = new google.search.BlogSearch();\n"
                + "searchControl.addSearcher(theSearch, null);\n"));
        assertTrue(html, html.contains("drawOptions.setDrawMode(google.search.SearchControl.DRAW_MODE_TABBED);"));
        assertTrue(html, html.contains("searchControl.draw(document.getElementById('site-search'), drawOptions);"));
    }

    @Test
    public void searchControlWithoutSearchTypeFails() throws Exception {
        UIComponent control = create(new SearchControlTag());
        try {
            // A search control with no searchType children fails at render time with an
            // IOException.
            render(control);
            fail();
        } catch (IOException e) {
            assertEquals("the searchControl component need one or more nested searchType", e.getMessage());
        }
    }

    @Test
    public void newsBarsExecuteTheirParametersAndShareOneLoad() throws Exception {
        NewsBarTag tag = new NewsBarTag();
        tag.setKey(ve("KEY1"));
        tag.setTitle(ve("It's news"));
        tag.setHorizontal(ve("true"));
        UIComponent bar = create(tag);
        bar.setId("nb");
        for (String query : new String[] {"jsf", "o'reilly"}) {
            UIParameter parameter = new UIParameter();
            parameter.setValue(query);
            bar.getChildren().add(parameter);
        }
        String first = render(bar);
        // The apostrophe in the title is escaped with a backslash, while horizontal is written
        // unquoted.
        assertTrue(first, first.contains("title : 'It\\'s news',\n\t\thorizontal : true,"));
        assertTrue(first, first.contains("largeResultSet : false,"));
        // Each UIParameter child's value becomes one quoted and escaped entry of executeList, in
        // child order.
        assertTrue(first, first.contains("executeList : ['jsf','o\\'reilly']"));
        assertTrue(first, first.contains("new GSnewsBar(document.getElementById('nb'), options);"));

        UIComponent second = create(new NewsBarTag());
        second.setId("nb-2");
        // The second bar has no key and no parameters, so its executeList is empty.
        String html = first + render(second);
        assertTrue(html, html.contains("executeList : []"));
        assertTrue(html, html.contains("initnb_2=window.onload;") && html.contains("function LoadNewsBarnb_2() {"));
        // Though the bars render separately, the API, stylesheet and script are loaded once in the
        // combined output, while each bar chains its own window.onload handler after saving the
        // previous one.
        assertEquals(1, count(html, "jsapi?key=KEY1"));
        assertEquals(1, count(html, "gsnewsbar.css"));
        assertEquals(1, count(html, "gsnewsbar.js"));
        assertEquals(2, count(html, "window.onload=function()"));
    }

    @Test
    public void mapSearchControlQuotesTextAndWritesTheOtherOptions() throws Exception {
        MapSearchControlTag tag = new MapSearchControlTag();
        tag.setKey(ve("KEY1"));
        tag.setTitle(ve("Office"));
        tag.setHeight(ve("250px"));
        tag.setCenterPoint(ve("10 Main St, Springfield"));
        tag.setLocationTitle(ve("Tom's shop"));
        tag.setIdleMapZoom(ve("GSmapSearch.ZOOM_LEVEL_CITY"));
        tag.setShowResultList(ve("GSmapSearch.SHOW_RESULT_LIST"));
        UIComponent map = create(tag);
        map.setId("my-map");

        String html = render(map);
        assertTrue(html, html.startsWith("<div id=\"my-map\" style=\"height:250px;\" title=\"Office\"><span/></div>"));
        // The & in the map API URL is written as &amp; inside the src attribute.
        assertTrue(html, html.contains("<script src=\"http://maps.google.com/maps?file=api&amp;v=2&amp;key=KEY1\""));
        assertTrue(html, html.contains("gsmapsearch.js") && html.contains("gsmapsearch.css"));
        assertTrue(html, html.contains("initmy_map=window.onload;\n"));
        // locationTitle is quoted and escaped, idleMapZoom and showResultList are written as
        // JavaScript expressions, and the centerPoint address is passed as the quoted second
        // argument of GSmapSearch.
        assertTrue(html, html.contains("\tvar options = {\n\t\ttitle : 'Tom\\'s shop',\n"
                + "\t\tidleMapZoom : GSmapSearch.ZOOM_LEVEL_CITY,\n"
                + "\t\tshowResultList : GSmapSearch.SHOW_RESULT_LIST\n\t}\n"
                + "\tnew GSmapSearch(document.getElementById('my-map'), '10 Main St, Springfield', options);\n"));
        assertTrue(html, html.contains("GSearch.setOnLoadCallback(LoadMapSearchmy_map);"));
    }

    @Test
    public void contentAdUnitsWriteTheirVariables() throws Exception {
        ContentAdSenseTag tag = new ContentAdSenseTag();
        tag.setAdClientId(ve("pub-123"));
        tag.setWidth(ve("468"));
        tag.setHeight(ve("60"));
        tag.setType(ve("text_image"));
        tag.setBorderColor(ve("#336699"));
        tag.setStyleClass(ve("ad"));
        // The format is width x height plus _as for a content unit, so 468 and 60 give 468x60_as;
        // numbers are written unquoted and text values quoted.
        assertEquals("<div class=\"ad\"><script type=\"text/javascript\">\n"
                + "google_ad_client = \"pub-123\";\ngoogle_ad_width = 468;\ngoogle_ad_height = 60;\n"
                + "google_ad_format = \"468x60_as\";\ngoogle_ad_type = \"text_image\";\n"
                + "google_color_border = \"#336699\";\n</script>"
                + "<script src=\"" + "http://pagead2.googlesyndication.com/pagead/show_ads.js\" type=\"text/javascript\"/></div>",
                render(create(tag)));

        ContentAdSenseTag link = new ContentAdSenseTag();
        link.setIsLink(ve("true"));
        link.setWidth(ve("120"));
        link.setHeight(ve("90"));
        String html = render(create(link));
        // With isLink the format ends in _0ads_al instead, so 120 and 90 give 120x90_0ads_al.
        assertTrue(html, html.contains("google_ad_format = \"120x90_0ads_al\";"));
    }
}
