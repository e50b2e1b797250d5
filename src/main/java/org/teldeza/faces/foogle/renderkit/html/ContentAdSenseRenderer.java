/*
 * Writes a content ad unit as a div. Inside it, an inline script assigns the ad service's global
 * variables from the component's settings, followed by a script tag that loads show_ads.js.
 * Settings that are null or empty are left out, so the ad script's own defaults apply to them. The
 * ad format is derived from the width and height when both are given.
 */
package org.teldeza.faces.foogle.renderkit.html;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.teldeza.faces.foogle.component.html.HtmlContentAdSense;
import org.teldeza.faces.util.Util;

/**
 * Writes a content ad unit: the ad service's script variables and its show_ads.js, which fills the
 * unit in the browser.
 */
public class ContentAdSenseRenderer extends FoogleSearchRenderer {

    public static final String SHOW_ADS = "http://pagead2.googlesyndication.com/pagead/show_ads.js";

    /** Adds the variable when its value is set; text is quoted and escaped. */
    private static void variable(StringBuffer sb, String name, String value, boolean text) {
        // An empty string is treated like null, so a blank attribute produces no variable line.
        if (value != null && !value.equals("")) {
            // Text values are quoted and escaped. Other values are written raw, so a width of
            // "468" becomes google_ad_width = 468;.
            sb.append(name + " = " + (text ? "\"" + Util.escapeJavaScript(value) + "\"" : value) + ";\n");
        }
    }

    public void encodeEnd(FacesContext facesContext, UIComponent component) throws IOException {
        HtmlContentAdSense ad = (HtmlContentAdSense) component;
        // When the ad is not rendered, nothing is written at all, not even the div.
        if (!ad.isRendered()) return;

        ResponseWriter rw = facesContext.getResponseWriter();
        rw.startElement("div", ad);
        if (ad.getStyle() != null) {
            rw.writeAttribute("style", ad.getStyle(), "style");
        }
        if (ad.getStyleClass() != null) {
            rw.writeAttribute("class", ad.getStyleClass(), "styleClass");
        }
        if (ad.getTitle() != null) {
            rw.writeAttribute("title", ad.getTitle(), "title");
        }
        // Starts with a newline so the variables begin on their own line inside the script
        // element.
        StringBuffer sb = new StringBuffer("\n");
        variable(sb, "google_ad_client", ad.getAdClientId(), true);
        variable(sb, "google_ad_width", ad.getWidth(), false);
        variable(sb, "google_ad_height", ad.getHeight(), false);
        // With width "468" and height "60", the format is "468x60_as", or "468x60_0ads_al" when
        // getIsLink is true.
        if (ad.getWidth() != null && ad.getHeight() != null) {
            // a link unit has its own format
            variable(sb, "google_ad_format", ad.getWidth() + "x" + ad.getHeight()
                    + (ad.getIsLink().booleanValue() ? "_0ads_al" : "_as"), true);
        }
        variable(sb, "google_ad_type", ad.getType(), true);
        variable(sb, "google_ad_channel", ad.getAdChannel(), true);
        variable(sb, "google_alternate_ad_url", ad.getAlternateAdUrl(), true);
        variable(sb, "google_alternate_color", ad.getAlternateAdColor(), true);
        variable(sb, "google_color_border", ad.getBorderColor(), true);
        variable(sb, "google_color_bg", ad.getBackgroundColor(), true);
        variable(sb, "google_color_link", ad.getLinkColor(), true);
        variable(sb, "google_color_text", ad.getTextColor(), true);
        variable(sb, "google_color_url", ad.getUrlColor(), true);
        // The variables are written before the show_ads.js tag. The browser runs scripts in order,
        // so they already exist when that script runs.
        rw.startElement("script", ad);
        rw.writeAttribute("type", "text/javascript", null);
        rw.write(sb.toString());
        rw.endElement("script");
        addScript(facesContext, ad, SHOW_ADS);
        rw.endElement("div");
    }
}
