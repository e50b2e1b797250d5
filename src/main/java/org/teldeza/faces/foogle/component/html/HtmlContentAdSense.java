/*
 * Holds the settings of a content ad unit for a renderer registered under the ad-sense renderer
 * type. Every attribute except isLink is a string returned in a fixed order: the value set through
 * its setter, then the value expression bound under the property's name, then null. isLink instead
 * falls back to false and stores that default in its field. All sixteen fields are saved into a
 * seventeen-slot array behind the superclass state and restored by the same indices.
 */
package org.teldeza.faces.foogle.component.html;

import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

/**
 * <p>A content ad unit.</p>
 */
public class HtmlContentAdSense extends UIComponentBase {

    /**
     * COMPONENT_TYPE identifies the component; the family and renderer type share one string,
     * which picks the renderer together with the family.
     */
    public static final String COMPONENT_TYPE = "org.teldeza.faces.foogle.HtmlContentAdSense";
    public static final String COMPONENT_FAMILY = "org.teldeza.faces.foogle.ContentAdSense";
    public static final String RENDERER_TYPE = "org.teldeza.faces.foogle.ContentAdSense";

    /**
     * The fields hold only locally set values. A null field means "not set here" and lets the
     * getter fall back to a bound expression.
     */
    private String adClientId;
    private Boolean isLink;
    private String type;
    private String adChannel;
    private String alternateAdUrl;
    private String alternateAdColor;
    private String borderColor;
    private String backgroundColor;
    private String linkColor;
    private String textColor;
    private String urlColor;
    private String title;
    private String width;
    private String height;
    private String style;
    private String styleClass;

    /**
     * The renderer type is fixed in the constructor, so every instance is rendered by the renderer
     * registered for RENDERER_TYPE in this family.
     */
    public HtmlContentAdSense() {
        setRendererType(RENDERER_TYPE);
    }

    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Returns the set value, else the "adClientId" expression's result, else null. The value is
     * passed on untouched.
     */
    public String getAdClientId() {
        if (this.adClientId != null) {
            return this.adClientId;
        }
        ValueExpression _vb = getValueExpression("adClientId");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setAdClientId(String adClientId) {
        this.adClientId = adClientId;
    }

    /**
     * Unlike the string getters, the no-expression case stores Boolean false in the field. Later
     * calls then return that cached false even if an expression is bound afterwards, and saveState
     * records false rather than null. An expression that evaluates to null yields null here.
     */
    public Boolean getIsLink() {
        if (this.isLink != null) {
            return this.isLink;
        }
        ValueExpression _vb = getValueExpression("isLink");
        if (_vb != null) {
            return (Boolean) _vb.getValue(getFacesContext().getELContext());
        } else {
            this.isLink = new Boolean(false);
            return this.isLink;
        }
    }

    public void setIsLink(Boolean isLink) {
        this.isLink = isLink;
    }

    /**
     * The type is a free string; nothing here checks it against any set of values.
     */
    public String getType() {
        if (this.type != null) {
            return this.type;
        }
        ValueExpression _vb = getValueExpression("type");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same order as the other string getters: local value, then the "adChannel" expression, then
     * null.
     */
    public String getAdChannel() {
        if (this.adChannel != null) {
            return this.adChannel;
        }
        ValueExpression _vb = getValueExpression("adChannel");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setAdChannel(String adChannel) {
        this.adChannel = adChannel;
    }

    /**
     * The alternate ad URL and the alternate color are independent attributes; this class does not
     * choose between them.
     */
    public String getAlternateAdUrl() {
        if (this.alternateAdUrl != null) {
            return this.alternateAdUrl;
        }
        ValueExpression _vb = getValueExpression("alternateAdUrl");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setAlternateAdUrl(String alternateAdUrl) {
        this.alternateAdUrl = alternateAdUrl;
    }

    public String getAlternateAdColor() {
        if (this.alternateAdColor != null) {
            return this.alternateAdColor;
        }
        ValueExpression _vb = getValueExpression("alternateAdColor");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setAlternateAdColor(String alternateAdColor) {
        this.alternateAdColor = alternateAdColor;
    }

    /**
     * Colors are plain strings with no format check, handed to the renderer as given.
     */
    public String getBorderColor() {
        if (this.borderColor != null) {
            return this.borderColor;
        }
        ValueExpression _vb = getValueExpression("borderColor");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getBackgroundColor() {
        if (this.backgroundColor != null) {
            return this.backgroundColor;
        }
        ValueExpression _vb = getValueExpression("backgroundColor");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Falls back to the expression bound as "linkColor", evaluated against the current EL context
     * on each call while the field is null.
     */
    public String getLinkColor() {
        if (this.linkColor != null) {
            return this.linkColor;
        }
        ValueExpression _vb = getValueExpression("linkColor");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setLinkColor(String linkColor) {
        this.linkColor = linkColor;
    }

    public String getTextColor() {
        if (this.textColor != null) {
            return this.textColor;
        }
        ValueExpression _vb = getValueExpression("textColor");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * Like the other color getters, returns null when neither a value nor an expression is
     * present, so callers must handle a missing color.
     */
    public String getUrlColor() {
        if (this.urlColor != null) {
            return this.urlColor;
        }
        ValueExpression _vb = getValueExpression("urlColor");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setUrlColor(String urlColor) {
        this.urlColor = urlColor;
    }

    /**
     * Title follows the same lookup as every string attribute here.
     */
    public String getTitle() {
        if (this.title != null) {
            return this.title;
        }
        ValueExpression _vb = getValueExpression("title");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Width and height are strings, so a value such as "300" is never converted to a number in
     * this class.
     */
    public String getWidth() {
        if (this.width != null) {
            return this.width;
        }
        ValueExpression _vb = getValueExpression("width");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        if (this.height != null) {
            return this.height;
        }
        ValueExpression _vb = getValueExpression("height");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Style and styleClass follow the same lookup and are stored like any other attribute.
     */
    public String getStyle() {
        if (this.style != null) {
            return this.style;
        }
        ValueExpression _vb = getValueExpression("style");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyleClass() {
        if (this.styleClass != null) {
            return this.styleClass;
        }
        ValueExpression _vb = getValueExpression("styleClass");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Layout: 0 superclass, 1 adClientId, 2 isLink, 3 type, 4 adChannel, 5 alternateAdUrl, 6
        // alternateAdColor, 7 borderColor, 8 backgroundColor, 9 linkColor, 10 textColor, 11
        // urlColor, 12 title, 13 width, 14 height, 15 style, 16 styleClass. Only local field
        // values are saved, so bound expressions are kept by the superclass state rather than
        // here.
        Object _values[] = new Object[17];
        _values[0] = super.saveState(_context);
        _values[1] = this.adClientId;
        _values[2] = this.isLink;
        _values[3] = this.type;
        _values[4] = this.adChannel;
        _values[5] = this.alternateAdUrl;
        _values[6] = this.alternateAdColor;
        _values[7] = this.borderColor;
        _values[8] = this.backgroundColor;
        _values[9] = this.linkColor;
        _values[10] = this.textColor;
        _values[11] = this.urlColor;
        _values[12] = this.title;
        _values[13] = this.width;
        _values[14] = this.height;
        _values[15] = this.style;
        _values[16] = this.styleClass;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        // The state must be the seventeen-slot array from saveState. Slot 2 is cast to Boolean and
        // all other attribute slots to String, so the order must match saveState exactly.
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);
        this.adClientId = (String) _values[1];
        this.isLink = (Boolean) _values[2];
        this.type = (String) _values[3];
        this.adChannel = (String) _values[4];
        this.alternateAdUrl = (String) _values[5];
        this.alternateAdColor = (String) _values[6];
        this.borderColor = (String) _values[7];
        this.backgroundColor = (String) _values[8];
        this.linkColor = (String) _values[9];
        this.textColor = (String) _values[10];
        this.urlColor = (String) _values[11];
        this.title = (String) _values[12];
        this.width = (String) _values[13];
        this.height = (String) _values[14];
        this.style = (String) _values[15];
        this.styleClass = (String) _values[16];
    }
}
