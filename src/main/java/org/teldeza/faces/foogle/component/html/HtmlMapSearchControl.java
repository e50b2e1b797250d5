/*
 * Carries the settings of a map search control for the renderer registered under its renderer
 * type, inheriting the key and the component family from the search base class. Each of its
 * seventeen string attributes comes from its setter first, then from a value expression bound
 * under the property's name, then null. All values are strings with no parsing, including zoom
 * levels, sizes and flags. State is an eighteen-slot array whose slot 0 holds the superclass
 * array, which in turn carries the key.
 */
package org.teldeza.faces.foogle.component.html;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

import org.teldeza.faces.foogle.component.UIFoogleSearch;

/**
 * <p>A map search control centered on a location.</p>
 */
public class HtmlMapSearchControl extends UIFoogleSearch {

    /**
     * Only the component and renderer types are declared here; getFamily is inherited, so the
     * renderer is looked up under the search family.
     */
    public static final String COMPONENT_TYPE = "org.teldeza.faces.foogle.HtmlMapSearchControl";
    public static final String RENDERER_TYPE = "org.teldeza.faces.foogle.MapSearchControl";

    /**
     * Each field is null until set locally, which lets the matching getter consult a bound
     * expression instead.
     */
    private String locationTitle;
    private String locationUrl;
    private String centerPoint;
    private String centerIcon;
    private String selectedIcon;
    private String unselectedIcon;
    private String idleMapZoom;
    private String activeMapZoom;
    private String mapTypeControl;
    private String showResultList;
    private String drivingDirections;
    private String title;
    private String linkTarget;
    private String width;
    private String height;
    private String style;
    private String styleClass;

    /**
     * The renderer type is fixed at construction, so rendering is always delegated to the renderer
     * registered for RENDERER_TYPE.
     */
    public HtmlMapSearchControl() {
        setRendererType(RENDERER_TYPE);
    }

    /**
     * Returns the set value, else the "locationTitle" expression's result, else null.
     */
    public String getLocationTitle() {
        if (this.locationTitle != null) {
            return this.locationTitle;
        }
        ValueExpression _vb = getValueExpression("locationTitle");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public String getLocationUrl() {
        if (this.locationUrl != null) {
            return this.locationUrl;
        }
        ValueExpression _vb = getValueExpression("locationUrl");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    /**
     * The center point is kept as text; no coordinate handling occurs in this class.
     */
    public String getCenterPoint() {
        if (this.centerPoint != null) {
            return this.centerPoint;
        }
        ValueExpression _vb = getValueExpression("centerPoint");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setCenterPoint(String centerPoint) {
        this.centerPoint = centerPoint;
    }

    /**
     * The three icon getters follow the same order and return whatever string they are given or
     * bound to.
     */
    public String getCenterIcon() {
        if (this.centerIcon != null) {
            return this.centerIcon;
        }
        ValueExpression _vb = getValueExpression("centerIcon");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setCenterIcon(String centerIcon) {
        this.centerIcon = centerIcon;
    }

    public String getSelectedIcon() {
        if (this.selectedIcon != null) {
            return this.selectedIcon;
        }
        ValueExpression _vb = getValueExpression("selectedIcon");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getUnselectedIcon() {
        if (this.unselectedIcon != null) {
            return this.unselectedIcon;
        }
        ValueExpression _vb = getValueExpression("unselectedIcon");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setUnselectedIcon(String unselectedIcon) {
        this.unselectedIcon = unselectedIcon;
    }

    /**
     * Zoom levels are strings, so a value like "13" reaches the renderer unconverted and
     * unchecked.
     */
    public String getIdleMapZoom() {
        if (this.idleMapZoom != null) {
            return this.idleMapZoom;
        }
        ValueExpression _vb = getValueExpression("idleMapZoom");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setIdleMapZoom(String idleMapZoom) {
        this.idleMapZoom = idleMapZoom;
    }

    public String getActiveMapZoom() {
        if (this.activeMapZoom != null) {
            return this.activeMapZoom;
        }
        ValueExpression _vb = getValueExpression("activeMapZoom");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setActiveMapZoom(String activeMapZoom) {
        this.activeMapZoom = activeMapZoom;
    }

    /**
     * Boolean-like options such as this one, showResultList and drivingDirections are strings too,
     * so "true" and "false" are passed on as text.
     */
    public String getMapTypeControl() {
        if (this.mapTypeControl != null) {
            return this.mapTypeControl;
        }
        ValueExpression _vb = getValueExpression("mapTypeControl");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setMapTypeControl(String mapTypeControl) {
        this.mapTypeControl = mapTypeControl;
    }

    public String getShowResultList() {
        if (this.showResultList != null) {
            return this.showResultList;
        }
        ValueExpression _vb = getValueExpression("showResultList");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setShowResultList(String showResultList) {
        this.showResultList = showResultList;
    }

    /**
     * Returns null when neither a local value nor a "drivingDirections" expression exists; callers
     * must treat null as unset.
     */
    public String getDrivingDirections() {
        if (this.drivingDirections != null) {
            return this.drivingDirections;
        }
        ValueExpression _vb = getValueExpression("drivingDirections");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setDrivingDirections(String drivingDirections) {
        this.drivingDirections = drivingDirections;
    }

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
     * Same lookup as the other attributes: set value, then the "linkTarget" expression, then null.
     */
    public String getLinkTarget() {
        if (this.linkTarget != null) {
            return this.linkTarget;
        }
        ValueExpression _vb = getValueExpression("linkTarget");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setLinkTarget(String linkTarget) {
        this.linkTarget = linkTarget;
    }

    /**
     * Width and height are plain strings with no unit handling in this class.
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
     * Style and styleClass follow the same local value, then expression, then null order.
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
        // Layout: 0 superclass including the key, 1 locationTitle, 2 locationUrl, 3 centerPoint, 4
        // centerIcon, 5 selectedIcon, 6 unselectedIcon, 7 idleMapZoom, 8 activeMapZoom, 9
        // mapTypeControl, 10 showResultList, 11 drivingDirections, 12 title, 13 linkTarget, 14
        // width, 15 height, 16 style, 17 styleClass. A new attribute needs a larger array and a
        // matching restoreState line.
        Object _values[] = new Object[18];
        _values[0] = super.saveState(_context);
        _values[1] = this.locationTitle;
        _values[2] = this.locationUrl;
        _values[3] = this.centerPoint;
        _values[4] = this.centerIcon;
        _values[5] = this.selectedIcon;
        _values[6] = this.unselectedIcon;
        _values[7] = this.idleMapZoom;
        _values[8] = this.activeMapZoom;
        _values[9] = this.mapTypeControl;
        _values[10] = this.showResultList;
        _values[11] = this.drivingDirections;
        _values[12] = this.title;
        _values[13] = this.linkTarget;
        _values[14] = this.width;
        _values[15] = this.height;
        _values[16] = this.style;
        _values[17] = this.styleClass;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        // Expects the eighteen-slot array from saveState. Slot 0 goes back to the superclass,
        // which restores the key, before the local fields are read by index.
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);
        this.locationTitle = (String) _values[1];
        this.locationUrl = (String) _values[2];
        this.centerPoint = (String) _values[3];
        this.centerIcon = (String) _values[4];
        this.selectedIcon = (String) _values[5];
        this.unselectedIcon = (String) _values[6];
        this.idleMapZoom = (String) _values[7];
        this.activeMapZoom = (String) _values[8];
        this.mapTypeControl = (String) _values[9];
        this.showResultList = (String) _values[10];
        this.drivingDirections = (String) _values[11];
        this.title = (String) _values[12];
        this.linkTarget = (String) _values[13];
        this.width = (String) _values[14];
        this.height = (String) _values[15];
        this.style = (String) _values[16];
        this.styleClass = (String) _values[17];
    }
}
