/*
 * Reads and writes entries of the current JSF request's attribute map through the FacesContext,
 * and escapes text so it can sit inside a quoted JavaScript string.
 */
package org.teldeza.faces.util;

import javax.faces.context.FacesContext;

/**
 * <p>Access to the current request's attributes.</p>
 */
public class Util {

    public static Object getRequestAttribute(String name) {
        return FacesContext.getCurrentInstance().getExternalContext().getRequestMap().get(name);
    }

    public static void setRequestAttribute(String name, Object value) {
        FacesContext.getCurrentInstance().getExternalContext().getRequestMap().put(name, value);
    }

    /** Quotes text for a JavaScript string literal, as the foogle renderers do. */
    public static String escapeJavaScript(String s) {
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A backslash or either quote gets a leading backslash, so ' becomes \'.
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
}
