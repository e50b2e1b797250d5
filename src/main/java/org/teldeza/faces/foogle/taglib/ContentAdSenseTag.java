/*
 * Tag handler that creates the content AdSense component and copies each tag attribute onto it.
 * The page container calls a setter only for attributes present in the tag, and stores each one as
 * a ValueExpression. Once the component exists, the framework calls setProperties, which lets the
 * base class apply its own attributes first. Each field that is still null leaves the component's
 * own value in place. A literal string is set directly, and an EL expression is attached by
 * attribute name for later evaluation.
 */
package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.foogle.component.html.HtmlContentAdSense;

/**
 * <p>Defines a content AdSense tag.  
 * Backed by {@link org.teldeza.faces.foogle.component.html.HtmlContentAdSense}</p>
 * 
 */
public class ContentAdSenseTag extends UIComponentELTag {
	
	/**
	 * One field per tag attribute. A field stays null unless the page sets that attribute, which
	 * is how setProperties tells an absent attribute from a given one.
	 */
	private ValueExpression adClientId;
	private ValueExpression isLink;
	private ValueExpression type;
	private ValueExpression adChannel;
	private ValueExpression alternateAdUrl;
	private ValueExpression alternateAdColor;
	private ValueExpression borderColor;
	private ValueExpression backgroundColor;
	private ValueExpression linkColor;
	private ValueExpression textColor;
	private ValueExpression urlColor;

	private ValueExpression title;
	private ValueExpression width;
	private ValueExpression height;
	private ValueExpression style;
	private ValueExpression styleClass;

	
	
	/**
	 * The application creates the component from this type. It must yield an HtmlContentAdSense,
	 * or the cast in setProperties turns into an IllegalStateException.
	 */
	public String getComponentType() {
		return "org.teldeza.faces.foogle.HtmlContentAdSense";
    }

	/**
	 * This renderer type is recorded on the new component, so rendering goes through the named
	 * renderer instead of the component itself.
	 */
	public String getRendererType() {
		return "org.teldeza.faces.foogle.ContentAdSense";
	}
    
	
	public void setAdChannel(ValueExpression adChannel) {
		this.adChannel = adChannel;
	}
	public void setAdClientId(ValueExpression adClientId) {
		this.adClientId = adClientId;
	}
	public void setAlternateAdColor(ValueExpression alternateAdColor) {
		this.alternateAdColor = alternateAdColor;
	}
	public void setAlternateAdUrl(ValueExpression alternateAdUrl) {
		this.alternateAdUrl = alternateAdUrl;
	}
	public void setBackgroundColor(ValueExpression backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	public void setBorderColor(ValueExpression borderColor) {
		this.borderColor = borderColor;
	}
	public void setIsLink(ValueExpression isLink) {
		this.isLink = isLink;
	}
	public void setLinkColor(ValueExpression linkColor) {
		this.linkColor = linkColor;
	}
	public void setTextColor(ValueExpression textColor) {
		this.textColor = textColor;
	}
	public void setType(ValueExpression type) {
		this.type = type;
	}
	public void setUrlColor(ValueExpression urlColor) {
		this.urlColor = urlColor;
	}
	
	public void setStyle(ValueExpression style) {
		this.style = style;
	}

	public void setStyleClass(ValueExpression styleClass) {
		this.styleClass = styleClass;
	}

	public void setTitle(ValueExpression title) {
		this.title = title;
	}
	
	public void setHeight(ValueExpression height) {
		this.height = height;
	}

	public void setWidth(ValueExpression width) {
		this.width = width;

	}


	/**
	 * Applies the stored attributes to the newly created component. The base class call comes
	 * first so that its attributes, such as rendered and the renderer type, are in place before
	 * the AdSense ones.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		
		HtmlContentAdSense mapSearchControl = null;
		
		// A component of any other class is reported as an IllegalStateException that carries the
		// component's toString. A mismatched component type therefore fails while the view is
		// built, not later during rendering.
		try {
			mapSearchControl = (HtmlContentAdSense) component;
		}
		catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component " + component.toString() +
					" not expected type.  Expected: UIPanel.  " +
					"Perhaps you're missing a tag?");
		}
		

	    
		// Every block below follows one rule. Literal text, for example adClientId="abc", is set
		// now as the plain string "abc". An expression such as #{bean.client} is stored under its
		// attribute name, and the component evaluates it each time the value is read.
		if (adClientId != null) {
	        if (adClientId.isLiteralText()) {
	        	mapSearchControl.setAdClientId(adClientId.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("adClientId", adClientId);
	        }
	    }
		
		if (isLink != null) {
	        if (isLink.isLiteralText()) {
	        	// Only the literal text true, in any letter case, sets isLink to true. Any other
	        	// literal, such as yes or 1, gives false. An EL expression skips this parsing and
	        	// is evaluated later.
	        	mapSearchControl.setIsLink(Boolean.parseBoolean(isLink.getExpressionString()));
	        } else {
	        	mapSearchControl.setValueExpression("isLink", isLink);
	        }
	    }
		
		if (type != null) {
	        if (type.isLiteralText()) {
	        	mapSearchControl.setType(type.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("type", type);
	        }
	    }
		
		if (adChannel != null) {
	        if (adChannel.isLiteralText()) {
	        	mapSearchControl.setAdChannel(adChannel.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("adChannel", adChannel);
	        }
	    }
		
		if (alternateAdUrl != null) {
	        if (alternateAdUrl.isLiteralText()) {
	        	mapSearchControl.setAlternateAdUrl(alternateAdUrl.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("alternateAdUrl", alternateAdUrl);
	        }
	    }
		
		if (alternateAdColor != null) {
	        if (alternateAdColor.isLiteralText()) {
	        	mapSearchControl.setAlternateAdColor(alternateAdColor.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("alternateAdColor", alternateAdColor);
	        }
	    }
		
		if (borderColor != null) {
	        if (borderColor.isLiteralText()) {
	        	mapSearchControl.setBorderColor(borderColor.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("borderColor", borderColor);
	        }
	    }
		
		if (backgroundColor != null) {
	        if (backgroundColor.isLiteralText()) {
	        	mapSearchControl.setBackgroundColor(backgroundColor.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("backgroundColor", backgroundColor);
	        }
	    }
		
		if (linkColor != null) {
	        if (linkColor.isLiteralText()) {
	        	mapSearchControl.setLinkColor(linkColor.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("linkColor", linkColor);
	        }
	    }
		
		if (textColor != null) {
	        if (textColor.isLiteralText()) {
	        	mapSearchControl.setTextColor(textColor.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("textColor", textColor);
	        }
	    }
		
		if (urlColor != null) {
	        if (urlColor.isLiteralText()) {
	        	mapSearchControl.setUrlColor(urlColor.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("urlColor", urlColor);
	        }
	    }
		
		
		
	    if (title != null) {
	        if (title.isLiteralText()) {
	        	mapSearchControl.setTitle(title.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("title", title);
	        }
	    }
		

		
		// Width and height reach the component as text. A literal such as 300 arrives as "300",
		// and this tag does no numeric check.
		if (width != null) {
	        if (width.isLiteralText()) {
	        	mapSearchControl.setWidth(width.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("width", width);
	        }
	    }
		if (height != null) {
	        if (height.isLiteralText()) {
	        	mapSearchControl.setHeight(height.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("height", height);
	        }
	    }
		
		// style and styleClass are passed through unchanged, so any CSS text or class list given
		// in the tag reaches the component as written.
		if (style != null) {
	        if (style.isLiteralText()) {
	        	mapSearchControl.setStyle(style.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("style", style);
	        }
	    }
		if (styleClass != null) {
	        if (styleClass.isLiteralText()) {
	        	mapSearchControl.setStyleClass(styleClass.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("styleClass", styleClass);
	        }
	    }
		

	}
	
	
}
