/*
 * Tag handler for the map search control: it creates the component from the component type below
 * and sends rendering to the named renderer. It copies the map, icon, zoom, result list, link,
 * layout and style attributes onto the component. The page container calls the setters first, as
 * it reads the tag's attributes. setProperties runs once the component exists and delegates to the
 * search tag base class, which sets the search key before this class sets the rest. Unset
 * attributes stay null and leave the component's defaults in place, while literal strings are set
 * directly and EL expressions are attached by attribute name.
 */
package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.foogle.component.html.HtmlMapSearchControl;

/**
 * <p>Defines a map search control tag.  
 * Backed by {@link org.teldeza.faces.foogle.component.html.HtmlMapSearchControl}</p>
 * 
 */
public class MapSearchControlTag extends FoogleSearchTag {
	
	/**
	 * Each field holds the expression for one tag attribute. It is null when the page omits that
	 * attribute, and setProperties then skips it.
	 */
	private ValueExpression locationTitle;
	private ValueExpression locationUrl;
	private ValueExpression centerPoint;
	private ValueExpression centerIcon;
	private ValueExpression selectedIcon;
	private ValueExpression unselectedIcon;
	private ValueExpression idleMapZoom;
	private ValueExpression activeMapZoom;
	private ValueExpression mapTypeControl;
	
	private ValueExpression showResultList;
	
	private ValueExpression drivingDirections;
	
	private ValueExpression title;
	
	private ValueExpression linkTarget;
	
	private ValueExpression width;
	private ValueExpression height;
	private ValueExpression style;
	private ValueExpression styleClass;

	
	
	/**
	 * The created component goes through two casts: to UIFoogleSearch in the base class and to
	 * HtmlMapSearchControl here. It must satisfy both, or setProperties throws
	 * IllegalStateException.
	 */
	public String getComponentType() {
		return "org.teldeza.faces.foogle.HtmlMapSearchControl";
    }

	/**
	 * Recorded on the new component so that output is produced by this renderer instead of the
	 * component's own encoding.
	 */
	public String getRendererType() {
		return "org.teldeza.faces.foogle.MapSearchControl";
	}
    
	
	public void setActiveMapZoom(ValueExpression activeMapZoom) {
		this.activeMapZoom = activeMapZoom;
	}

	public void setCenterIcon(ValueExpression centerIcon) {
		this.centerIcon = centerIcon;
	}
	
	public void setCenterPoint(ValueExpression centerPoint) {
		this.centerPoint = centerPoint;
	}
	
	public void setDrivingDirections(ValueExpression drivingDirections) {
		this.drivingDirections = drivingDirections;
	}
	
	public void setIdleMapZoom(ValueExpression idleMapZoom) {
		this.idleMapZoom = idleMapZoom;
	}
	
	public void setLocationTitle(ValueExpression locationTitle) {
		this.locationTitle = locationTitle;
	}
	
	public void setLocationUrl(ValueExpression locationUrl) {
		this.locationUrl = locationUrl;
	}

	public void setMapTypeControl(ValueExpression mapTypeControl) {
		this.mapTypeControl = mapTypeControl;
	}

	public void setSelectedIcon(ValueExpression selectedIcon) {
		this.selectedIcon = selectedIcon;
	}

	public void setShowResultList(ValueExpression showResultList) {
		this.showResultList = showResultList;
	}

	public void setUnselectedIcon(ValueExpression unselectedIcon) {
		this.unselectedIcon = unselectedIcon;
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

	public void setLinkTarget(ValueExpression linkTarget) {
		this.linkTarget = linkTarget;
	}

	public void setWidth(ValueExpression width) {
		this.width = width;

	}


	/**
	 * The base call sets the key first and performs its own cast. A component of the wrong class
	 * can therefore fail there, before this method's cast is reached.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		
		HtmlMapSearchControl mapSearchControl = null;
		
		// A failed cast is rethrown as IllegalStateException with the component's toString, which
		// stops the view build at this tag.
		try {
			mapSearchControl = (HtmlMapSearchControl) component;
		}
		catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component " + component.toString() +
					" not expected type.  Expected: UIPanel.  " +
					"Perhaps you're missing a tag?");
		}
		
		// Every block below follows one pattern. locationTitle="Home" sets the string "Home" now.
		// locationTitle="#{bean.place}" stores the expression under "locationTitle", and the
		// component resolves it whenever it reads the value.
		if (locationTitle != null) {
	        if (locationTitle.isLiteralText()) {
	        	mapSearchControl.setLocationTitle(locationTitle.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("locationTitle", locationTitle);
	        }
	    }
		
	    if (locationUrl != null) {
	        if (locationUrl.isLiteralText()) {
	        	mapSearchControl.setLocationUrl(locationUrl.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("locationUrl", locationUrl);
	        }
	    }
	    
		if (centerPoint != null) {
	        if (centerPoint.isLiteralText()) {
	        	mapSearchControl.setCenterPoint(centerPoint.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("centerPoint", centerPoint);
	        }
	    }
		
		if (centerIcon != null) {
	        if (centerIcon.isLiteralText()) {
	        	mapSearchControl.setCenterIcon(centerIcon.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("centerIcon", centerIcon);
	        }
	    }
		
		if (selectedIcon != null) {
	        if (selectedIcon.isLiteralText()) {
	        	mapSearchControl.setSelectedIcon(selectedIcon.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("selectedIcon", selectedIcon);
	        }
	    }
		
		if (unselectedIcon != null) {
	        if (unselectedIcon.isLiteralText()) {
	        	mapSearchControl.setUnselectedIcon(unselectedIcon.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("unselectedIcon", unselectedIcon);
	        }
	    }
		
		// Zoom levels are passed as text, so idleMapZoom="13" arrives as the string "13". This tag
		// does no parsing or range check. Any conversion, if there is one, belongs to the
		// component.
		if (idleMapZoom != null) {
	        if (idleMapZoom.isLiteralText()) {
	        	mapSearchControl.setIdleMapZoom(idleMapZoom.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("idleMapZoom", idleMapZoom);
	        }
	    }
		
		if (activeMapZoom != null) {
	        if (activeMapZoom.isLiteralText()) {
	        	mapSearchControl.setActiveMapZoom(activeMapZoom.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("activeMapZoom", activeMapZoom);
	        }
	    }
		
		
		if (mapTypeControl != null) {
	        if (mapTypeControl.isLiteralText()) {
	        	mapSearchControl.setMapTypeControl(mapTypeControl.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("mapTypeControl", mapTypeControl);
	        }
	    }
		
		// showResultList and drivingDirections are handed over as raw literal strings, not parsed
		// to booleans here. A value such as "yes" reaches the component unchanged.
		if (showResultList != null) {
	        if (showResultList.isLiteralText()) {
	        	mapSearchControl.setShowResultList(showResultList.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("showResultList", showResultList);
	        }
	    }
		
		
		if (drivingDirections != null) {
	        if (drivingDirections.isLiteralText()) {
	        	mapSearchControl.setDrivingDirections(drivingDirections.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("drivingDirections", drivingDirections);
	        }
	    }
		
	    if (title != null) {
	        if (title.isLiteralText()) {
	        	mapSearchControl.setTitle(title.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("title", title);
	        }
	    }
		
		// linkTarget is set on the control itself, and the component reads it like the other
		// string attributes.
		if (linkTarget != null) {
	        if (linkTarget.isLiteralText()) {
	        	mapSearchControl.setLinkTarget(linkTarget.getExpressionString());
	        } else {
	        	mapSearchControl.setValueExpression("linkTarget", linkTarget);
	        }
	    }

		
		// Width and height are strings: a literal like 400px is passed through exactly as written.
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
		
		// style and styleClass come last. They are copied as written, and no attribute set earlier
		// depends on them.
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
