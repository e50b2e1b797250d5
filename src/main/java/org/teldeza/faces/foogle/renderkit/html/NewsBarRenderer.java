/*
 * Renders an HtmlNewsBar as a div that wraps a span holding its rendered children, followed by an
 * inline script that builds a GSnewsBar inside that div once the page loads. encodeBegin opens the
 * div and span, encodeChildren renders every child in full, and encodeEnd closes both elements
 * before writing the scripts. The stylesheet and script for the bar are added through a request
 * attribute flag, so several bars in one request share them. Nested UIParameter children supply
 * the bar's executeList, and the other HtmlNewsBar properties become members of the options
 * object.
 */
package org.teldeza.faces.foogle.renderkit.html;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIParameter;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.teldeza.faces.foogle.component.html.HtmlNewsBar;
import org.teldeza.faces.util.Util;

/**
 * Subclass of the Renderer Component (Faces). This renderer is used
 * to create a <code>newsBar</code> HTML construct.
 *
 */
public class NewsBarRenderer extends FoogleSearchRenderer {

    /**
     * Returning true makes the framework call encodeChildren here instead of rendering the
     * children itself.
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
    	HtmlNewsBar newsBar = (HtmlNewsBar) component;
        // encodeEnd makes the same check, so the div and span are either opened and closed
        // together or not written at all.
        if (!newsBar.isRendered()) return;

        ResponseWriter rw = facesContext.getResponseWriter();
        rw.startElement("div",newsBar);
        // The generated script later passes this client id to getElementById to find the element
        // that hosts the bar.
        rw.writeAttribute("id",newsBar.getClientId(facesContext),null);
        // set the width and the height attribute for the main div
        StringBuffer sb = new StringBuffer();
        String width = newsBar.getWidth();
        if (width != null && !width.equals("")) {
        	sb.append("width:"+width+";");
        }
        String height = newsBar.getHeight();
        if (height != null && !height.equals("")) {
        	sb.append("height:"+height+";");
        }
        rw.writeAttribute("style",sb.toString(),null);
        // The style class and free-form style go on the inner span, not on the div.
        rw.startElement("span", newsBar);
        String cl = newsBar.getStyleClass();
        if (cl != null && !cl.equals("")) {
          rw.writeAttribute("class", cl, "labelClass");
        }
        String style = newsBar.getStyle();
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
              // Each child goes through begin, its own children only if it renders them, and end.
              kid.encodeBegin(facesContext);
              if (kid.getRendersChildren()) {
                kid.encodeChildren(facesContext);
              }
              kid.encodeEnd(facesContext);
            }
        }
    }

    public void encodeEnd(FacesContext facesContext, UIComponent component)
    throws IOException {
    	HtmlNewsBar newsBar = (HtmlNewsBar) component;
        if (!newsBar.isRendered()) return;

        ResponseWriter rw = facesContext.getResponseWriter();

        // Closes in the reverse order of encodeBegin: span first, then div.
        rw.endElement("span");
        rw.endElement("div");
        

	    this.commonJavascript(facesContext, newsBar);

        // include the news bar css and script only once per request
        if (Util.getRequestAttribute("org.teldeza.js.foogle.newsBar")==null) {
        	Util.setRequestAttribute("org.teldeza.js.foogle.newsBar","ok");
	        String extUrl = "http://www.google.com/uds/solutions/newsbar/gsnewsbar.css";
	        this.addCss(facesContext,component,extUrl);
        	extUrl = "http://www.google.com/uds/solutions/newsbar/gsnewsbar.js";
	        this.addScript(facesContext,component,extUrl);
        }

		rw.startElement("script", component);
		rw.writeAttribute("language","JavaScript",null);
		rw.writeAttribute("type","text/javascript",null);
	    StringBuffer sb = new StringBuffer();

        // ':' and '-' are not valid in a JavaScript identifier, so the client id is turned into a name
        // part; "form:bar" gives "initform_bar". Any previous window.onload is kept so that it
        // still runs after this bar's setup, which lets several bars share one page.
        sb.append("init"+newsBar.getClientId(facesContext).replace(':','_').replace('-','_')+"=window.onload;\n");
        sb.append("window.onload=function() {\n");
	sb.append("try{\n");
	sb.append("function LoadNewsBar"+newsBar.getClientId(facesContext).replace(':','_').replace('-','_')+"() {");
	sb.append("\n");
	sb.append("	var newsBar;");
	sb.append("\n");
	sb.append("\tvar options = {");
	sb.append("\n");
	// largeResultSet and horizontal are written unquoted as JavaScript literals.
	sb.append("\t\tlargeResultSet : "+newsBar.getLargeResultSet()+",");
	sb.append("\n");
	String title = newsBar.getTitle();
	if (title != null && !title.equals("")) {
		sb.append("\t\ttitle : '"+escapeJavaScript(title)+"',");
		sb.append("\n");
	}
	sb.append("\t\thorizontal : "+newsBar.getHorizontal()+",");
	sb.append("\n");
	String linkTarget = newsBar.getLinkTarget();
	if (linkTarget != null && !linkTarget.equals("")) {
		// linkTarget, resultStyle, cycleTime and cycleMode are inserted unquoted as JavaScript
		// expressions, so their values must be valid script; only title and currentResult are
		// quoted and escaped.
		sb.append("\t\tlinkTarget : "+linkTarget+",");
		sb.append("\n");
	}
	String currentResult = newsBar.getCurrentResult();
	if (currentResult != null && !currentResult.equals("")) {
		sb.append("\t\tcurrentResult : document.getElementById('"+escapeJavaScript(currentResult)+"'),");
		sb.append("\n");
	}
	String resultStyle = newsBar.getResultStyle();
	if (resultStyle != null && !resultStyle.equals("")) {
		sb.append("\t\tresultStyle : "+resultStyle+",");
		sb.append("\n");
	}
	// cycleTime and cycleMode are written inside the autoExecuteList object, ahead of its
	// executeList.
	sb.append("\t\tautoExecuteList : {");
	sb.append("\n");
	String cycleTime = newsBar.getCycleTime();
	if (cycleTime != null && !cycleTime.equals("")) {
		sb.append("\t\tcycleTime : "+cycleTime+",");
		sb.append("\n");
	}
	String cycleMode = newsBar.getCycleMode();
	if (cycleMode != null && !cycleMode.equals("")) {
		sb.append("\t\tcycleMode : "+cycleMode+",");
		sb.append("\n");
	}
	sb.append("\t\t\texecuteList : [");
	// every nested parameter becomes an entry of the execute list
	boolean first = true;
    Iterator it = component.getChildren().iterator();
    while (it.hasNext()) {
      UIComponent child = (UIComponent) it.next();
      if (child instanceof UIParameter) { 
      	if (first) {
      		first = false;
      	}
      	else {
      		sb.append(",");
      	}
        Object value = ((UIParameter)child).getValue();
        sb.append("'");
        String strParamValue = (value != null) ? value.toString() : "";
        sb.append(escapeJavaScript(strParamValue));
        sb.append("'");
      }    	
    }
	sb.append("]");
	sb.append("\n");
	sb.append("\t\t}");
	sb.append("\n");
	sb.append("\t}");
	sb.append("\n");
	sb.append("\tnewsBar = new GSnewsBar(document.getElementById('"+escapeJavaScript(newsBar.getClientId(facesContext))+"'), options);");
	sb.append("\n");
	sb.append("}");
	sb.append("\n");
	// The loader function is registered with GSearch rather than called directly, and the
	// surrounding catch discards any error in defining or registering it.
	sb.append("GSearch.setOnLoadCallback(LoadNewsBar"+newsBar.getClientId(facesContext).replace(':','_').replace('-','_')+");");
	sb.append("\n");
	sb.append("}catch(error){}\n");

	sb.append("try{\n");
    // Runs the saved earlier window.onload handler after this bar's setup, when one existed.
    sb.append("if (init"+newsBar.getClientId(facesContext).replace(':','_').replace('-','_')+"!=null) {\n");
	sb.append("		init"+newsBar.getClientId(facesContext).replace(':','_').replace('-','_')+"();\n");
    sb.append("}\n");
	sb.append("}catch(error){}\n");

    sb.append("}\n");

		rw.write(sb.toString());
		rw.endElement("script");
	    rw.flush();

    }
  
}
