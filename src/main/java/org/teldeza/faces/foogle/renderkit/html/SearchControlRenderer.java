/*
 * Renders an HtmlSearchControl as a div with an inner span and then writes a script that builds a
 * search control from the nested search type components. encodeBegin opens the elements, and
 * encodeChildren renders every child except the search types. encodeEnd closes the elements and
 * writes a load function. That function creates one searcher per search type child, in child
 * order, adds each searcher with its options, and draws the control into the div. The function is
 * registered as a load callback and the search module is requested last.
 */
package org.teldeza.faces.foogle.renderkit.html;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.teldeza.faces.foogle.component.UIBlogSearchType;
import org.teldeza.faces.foogle.component.UIBookSearchType;
import org.teldeza.faces.foogle.component.UIFoogleSearchType;
import org.teldeza.faces.foogle.component.UILocalSearchType;
import org.teldeza.faces.foogle.component.UINewsSearchType;
import org.teldeza.faces.foogle.component.UIVideoSearchType;
import org.teldeza.faces.foogle.component.UIWebSearchType;
import org.teldeza.faces.foogle.component.html.HtmlSearchControl;

/**
 * Subclass of the Renderer Component (Faces). This renderer is used
 * to create a <code>searchControl</code> HTML construct.
 *
 */
public class SearchControlRenderer extends FoogleSearchRenderer {

    /**
     * Returning true lets encodeChildren decide which children produce markup and which are left
     * for the script.
     */
    public boolean getRendersChildren() {
        return true;
    }

    private static String escapeJavaScript(String s) {
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                out.append('\\').append(c);
            }
            else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
                String hex = Integer.toHexString(c);
                out.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    out.append('0');
                }
                out.append(hex);
            }
            else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public void encodeBegin(FacesContext facesContext, UIComponent component)
    throws IOException {
    	HtmlSearchControl searchControl = (HtmlSearchControl) component;
        if (!searchControl.isRendered()) return;

        ResponseWriter rw = facesContext.getResponseWriter();
        rw.startElement("div",searchControl);
        // This client id is also the target of searchControl.draw in the generated script.
        rw.writeAttribute("id",searchControl.getClientId(facesContext),null);
        // set the width and the height attribute for the main div
        StringBuffer sb = new StringBuffer();
        // Only width and height go on the div, for example "width:500px;height:200px;"; the style
        // attribute is written even when it is empty.
        String width = searchControl.getWidth();
        if (width != null && !width.equals("")) {
        	sb.append("width:"+width+";");
        }
        String height = searchControl.getHeight();
        if (height != null && !height.equals("")) {
        	sb.append("height:"+height+";");
        }
        rw.writeAttribute("style",sb.toString(),null);
        rw.startElement("span", searchControl);
        String cl = searchControl.getStyleClass();
        if (cl != null && !cl.equals("")) {
          rw.writeAttribute("class", cl, "labelClass");
        }
        String style = searchControl.getStyle();
        if (style != null && !style.equals("")) {
          rw.writeAttribute("style", style, "style");
        }
    }

    public void encodeChildren(FacesContext facesContext, UIComponent component)
    throws IOException {
        if (!component.isRendered()) {
            return;
        }

        if (!component.getChildren().isEmpty()) {
            Iterator kids = component.getChildren().iterator();
            while (kids.hasNext()) {
              UIComponent kid = (UIComponent) kids.next();
              // Search types produce no markup of their own; encodeEnd turns them into searcher
              // setup code.
              if (kid instanceof UIFoogleSearchType) {
            	  // search types are written as script in encodeEnd
              }
              else {
                kid.encodeBegin(facesContext);
                if (kid.getRendersChildren()) {
                  kid.encodeChildren(facesContext);
                }
                kid.encodeEnd(facesContext); 
              }
            }
        }
    }

    public void encodeEnd(FacesContext facesContext, UIComponent component)
    throws IOException {
    	HtmlSearchControl searchControl = (HtmlSearchControl) component;
        if (!searchControl.isRendered()) return;

        ResponseWriter rw = facesContext.getResponseWriter();

        // Closes the span and the div opened in encodeBegin, in reverse order.
        rw.endElement("span");
        rw.endElement("div");
        
	    this.commonJavascript(facesContext, searchControl);

		rw.startElement("script", component);
		rw.writeAttribute("language","JavaScript",null);
		rw.writeAttribute("type","text/javascript",null);
	    StringBuffer sb = new StringBuffer();

	    // The function definition and the callback registration sit in one try, so an error in
	    // either is discarded without stopping later script on the page.
	    sb.append("try{\n");
	    // ':' and '-' in the client id become '_' to form a valid function name; "f:sc" gives
	    // LoadSearchBarf_sc.
	    sb.append("function LoadSearchBar"+searchControl.getClientId(facesContext).replace(':','_').replace('-','_')+"() {");
	    sb.append("\n");
	    sb.append("	var searchControl = new google.search.SearchControl();");
	    sb.append("\n");
        // This checks only for having no children at all; a control whose children are all
        // non-search components passes and simply adds no searchers.
        if (component.getChildren().isEmpty()) {
        	throw new IOException("the searchControl component need one or more nested searchType");
        }
    	// Holds the JavaScript name passed to addSearcher: "searchOptions" when any of expandMode,
    	// root or videoResultsTbHeight is set, otherwise the literal "null".
    	String searchOptions;
    	Iterator kids = component.getChildren().iterator();
    	while (kids.hasNext()) {
    		UIComponent kid = (UIComponent) kids.next();
    		if (kid instanceof UIFoogleSearchType) {
    			UIFoogleSearchType searchType = (UIFoogleSearchType) kid;
    	    	if ((searchType.getExpandMode() != null && !searchType.getExpandMode().equals("")) ||
    	    			(searchType.getRoot() != null && !searchType.getRoot().equals("")) ||
    	    			(searchType.getVideoResultsTbHeight() != null && !searchType.getVideoResultsTbHeight().equals(""))) {
    	    		// Each search type re-declares var searchOptions and var theSearch; JavaScript
    	    		// allows this inside one function, and each addSearcher call uses the objects
    	    		// that were just assigned.
    	    		sb.append("var searchOptions = new google.search.SearcherOptions();");
    	    		sb.append("\n");
    	    		String expandMode = searchType.getExpandMode();
    	    		if (expandMode != null && !expandMode.equals("")) {
    	    			sb.append("searchOptions.setExpandMode("+expandMode+");");
						sb.append("\n");
    	    		}
    	    		String root = searchType.getRoot();
    	    		if (root != null && !root.equals("")) {
    	    			// root is an element id, so it is escaped and quoted; expandMode and
    	    			// videoResultsTbHeight are inserted unquoted as JavaScript expressions.
    	    			sb.append("searchOptions.setRoot(document.getElementById('"+escapeJavaScript(root)+"'));");
						sb.append("\n");
    	    		}
    	    		String videoResultsTbHeight = searchType.getVideoResultsTbHeight();
    	    		if (videoResultsTbHeight != null && !videoResultsTbHeight.equals("")) {
    	    			sb.append("searchOptions.setVideoResultsTbHeight("+videoResultsTbHeight+");");
						sb.append("\n");
    	    		}
    	    		searchOptions = "searchOptions";
    	    	}
    	    	else {
    	    		searchOptions = "null";
    	    	}
            	// The concrete search type decides which searcher constructor is written and which
            	// type-specific setters follow it; book and video searches have no extra setters
            	// here.
            	if (searchType instanceof UIWebSearchType) {
            		UIWebSearchType webSearchType = (UIWebSearchType) searchType;
    	            sb.append("var theSearch = new google.search.WebSearch();");
    	            sb.append("\n");
    	            String siteRestriction = webSearchType.getSiteRestriction();
    	            if (siteRestriction != null && !siteRestriction.equals("")) {
    	            	// siteRestriction, resultOrder, centerPoint and addressLookupMode are
    	            	// written unquoted, so their values must already be valid JavaScript
    	            	// expressions, such as quoted strings or constants.
    	            	sb.append("theSearch.setSiteRestriction("+siteRestriction+");");
		            	sb.append("\n");
    	            }
            	}
            	else if (searchType instanceof UIBlogSearchType) {
            		UIBlogSearchType blogSearchType = (UIBlogSearchType) searchType;
    	            sb.append("var theSearch = new google.search.BlogSearch();");
    	            sb.append("\n");
    	            String siteRestriction = blogSearchType.getSiteRestriction();
    	            if (siteRestriction != null && !siteRestriction.equals("")) {
    	            	sb.append("theSearch.setSiteRestriction("+siteRestriction+");");
		            	sb.append("\n");
    	            }
    	            String resultOrder = blogSearchType.getResultOrder();
    	            if (resultOrder != null && !resultOrder.equals("")) {
    	            	sb.append("theSearch.setResultOrder("+resultOrder+");");
		            	sb.append("\n");
    	            }
            	}
            	else if (searchType instanceof UIBookSearchType) {
    	            sb.append("var theSearch = new google.search.BookSearch();");
    	            sb.append("\n");
            	}
            	else if (searchType instanceof UILocalSearchType) {
            		UILocalSearchType localSearchType = (UILocalSearchType) searchType;
    	            sb.append("var theSearch = new google.search.LocalSearch();");
    	            sb.append("\n");
    	            String centerPoint = localSearchType.getCenterPoint();
    	            if (centerPoint != null && !centerPoint.equals("")) {
    	            	sb.append("theSearch.setCenterPoint("+centerPoint+");");
		            	sb.append("\n");
    	            }
    	            String addressLookupMode = localSearchType.getAddressLookupMode();
    	            if (addressLookupMode != null && !addressLookupMode.equals("")) {
    	            	sb.append("theSearch.setAddressLookupMode("+addressLookupMode+");");
		            	sb.append("\n");
    	            }
            	}
            	else if (searchType instanceof UIVideoSearchType) {
    	            sb.append("var theSearch = new google.search.VideoSearch();");
    	            sb.append("\n");
            	}
            	else if (searchType instanceof UINewsSearchType) {
            		UINewsSearchType newsSearchType = (UINewsSearchType) searchType;
    	            sb.append("var theSearch = new google.search.NewsSearch();");
    	            sb.append("\n");
    	            String siteRestriction = newsSearchType.getSiteRestriction();
    	            if (siteRestriction != null && !siteRestriction.equals("")) {
    	            	sb.append("theSearch.setSiteRestriction("+siteRestriction+");");
		            	sb.append("\n");
    	            }
    	            String resultOrder = newsSearchType.getResultOrder();
    	            if (resultOrder != null && !resultOrder.equals("")) {
    	            	sb.append("theSearch.setResultOrder("+resultOrder+");");
		            	sb.append("\n");
    	            }
            	}
            	// options common to every search type
            	String resultSetSize = searchType.getResultSetSize();
            	if (resultSetSize != null && !resultSetSize.equals("")) {
	            	sb.append("theSearch.setResultSetSize("+resultSetSize+");");
	            	sb.append("\n");
	            }
            	String userDefinedLabel = searchType.getUserDefinedLabel();
            	if (userDefinedLabel != null && !userDefinedLabel.equals("")) {
	            	sb.append("theSearch.setUserDefinedLabel("+userDefinedLabel+");");
	            	sb.append("\n");
	            }
            	String userDefinedClassSuffix = searchType.getUserDefinedClassSuffix();
            	if (userDefinedClassSuffix != null && !userDefinedClassSuffix.equals("")) {
	            	sb.append("theSearch.setUserDefinedClassSuffix("+userDefinedClassSuffix+");");
	            	sb.append("\n");
	            }
            	String linkTarget = searchType.getLinkTarget();
            	if (linkTarget != null && !linkTarget.equals("")) {
	            	sb.append("theSearch.setLinkTarget("+linkTarget+");");
	            	sb.append("\n");
	            }
            	String queryAddition = searchType.getQueryAddition();
            	if (queryAddition != null && !queryAddition.equals("")) {
	            	sb.append("theSearch.setQueryAddition("+queryAddition+");");
	            	sb.append("\n");
	            }
	            // Searchers are added in the order of the nested children, each with the options
	            // object built for it, or null.
	            sb.append("searchControl.addSearcher(theSearch, "+searchOptions+");");
	            sb.append("\n");
            }
        }

        // Works like searchOptions: "drawOptions" when input, drawMode or searchFormRoot is set,
        // otherwise "null" is passed to draw.
        String drawOptions;
    	if((searchControl.getInput() != null && !searchControl.getInput().equals("")) ||
    			(searchControl.getDrawMode() != null && !searchControl.getDrawMode().equals("")) ||
    			(searchControl.getSearchFormRoot() != null && !searchControl.getSearchFormRoot().equals(""))) {
    		 
    		sb.append("var drawOptions = new google.search.DrawOptions();");
    		sb.append("\n");
    		String input = searchControl.getInput();
    		if (input != null && !input.equals("")) {
    			// input and searchFormRoot are element ids resolved when the load function runs;
    			// drawMode is inserted unquoted.
    			sb.append("drawOptions.setInput(document.getElementById('"+escapeJavaScript(input)+"'));");
    			sb.append("\n");
    		}
    		String drawMode = searchControl.getDrawMode();
    		if (drawMode != null && !drawMode.equals("")) {
    			sb.append("drawOptions.setDrawMode("+drawMode+");");
    			sb.append("\n");
    		}
    		String searchFormRoot = searchControl.getSearchFormRoot();
    		if (searchFormRoot != null && !searchFormRoot.equals("")) {
    			sb.append("drawOptions.setSearchFormRoot(document.getElementById('"+escapeJavaScript(searchFormRoot)+"'));");
    			sb.append("\n");
    		}
    		drawOptions = "drawOptions";
    	}
    	else {
    		drawOptions = "null";
    	}

	    // The control-level settings are written after all searchers are added and before draw.
	    String timeoutInterval = searchControl.getTimeoutInterval();
    	if (timeoutInterval != null && !timeoutInterval.equals("")) {
	    	sb.append("searchControl.setTimeoutInterval("+timeoutInterval+");");
	    	sb.append("\n");
	    }	    
	    String resultSetSize = searchControl.getResultSetSize();
    	if (resultSetSize != null && !resultSetSize.equals("")) {
	    	sb.append("searchControl.setResultSetSize("+resultSetSize+");");
	    	sb.append("\n");
	    }
	    String linkTarget = searchControl.getLinkTarget();
    	if (linkTarget != null && !linkTarget.equals("")) {
	    	sb.append("searchControl.setLinkTarget("+linkTarget+");");
	    	sb.append("\n");
	    }

	    // Draws into the div that encodeBegin wrote under the same client id.
	    sb.append("searchControl.draw(document.getElementById('"+escapeJavaScript(searchControl.getClientId(facesContext))+"'), "+drawOptions+");");
	    sb.append("\n");
	    sb.append("}");
	    sb.append("\n");
	    // The function runs when the loader calls back, not while the page is being parsed.
	    sb.append("google.setOnLoadCallback(LoadSearchBar"+searchControl.getClientId(facesContext).replace(':','_').replace('-','_')+");\n");
	    sb.append("}catch(error){}\n");
	    sb.append("try{\n");
	    // Calls a page-level function named init followed by the converted client id when that
	    // name is non-null; the try discards any error from the lookup or the call.
	    sb.append("if (init"+searchControl.getClientId(facesContext).replace(':','_').replace('-','_')+"!=null) {\n");
	    sb.append("		init"+searchControl.getClientId(facesContext).replace(':','_').replace('-','_')+"();\n");
	    sb.append("}\n");
		sb.append("}catch(error){}\n");
    
		// Requests version 1 of the search module; the callback registered above runs once the
		// module is available.
		sb.append("google.load('search', '1');");
		sb.append("\n");
    
		rw.write(sb.toString());
		rw.endElement("script");
	    // Flushes the writer so the finished script is passed on immediately.
	    rw.flush();

    }
}
