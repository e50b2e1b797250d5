/*
 * Creates the local search type component, which renders itself because no renderer type is given.
 * It adds the center point and the address lookup mode to the attributes that the search type base
 * tag applies. setProperties first lets the base class apply its attributes and its own cast, then
 * casts to UILocalSearchType and sets the two local attributes. Literal text is set directly, and
 * EL expressions are stored by attribute name.
 */
package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.foogle.component.UILocalSearchType;

/**
 * <p>Defines a local search type tag.  Backed by {@link org.teldeza.faces.foogle.component.UILocalSearchType}</p>
 * 
 */

public class LocalSearchTypeTag extends FoogleSearchTypeTag {

	
	private ValueExpression centerPoint;
	
	private ValueExpression addressLookupMode;
	
	
	

	public void setAddressLookupMode(ValueExpression addressLookupMode) {
		this.addressLookupMode = addressLookupMode;
	}

	/**
     * <p>The center point of the local search</p>
     *
     * @param centerPoint the center point
     * 
     */
	public void setCenterPoint(ValueExpression centerPoint) {
		this.centerPoint = centerPoint;
	}


	
	//--------------------------------------------- Framework methods
	
	public String getComponentType() {
    	// This type must name a component that is both a UIFoogleSearchType and a
    	// UILocalSearchType, because both casts run against it.
    	return "org.teldeza.faces.foogle.UILocalSearchType";
    }

	public String getRendererType() {
		return null;
	}
	
		
	protected void setProperties(UIComponent component) {
		super.setProperties(component);

		UILocalSearchType searchType = null;
		
		try {
			searchType = (UILocalSearchType) component;
		}
		catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component " + component.toString() +
					" not expected type.  Expected: UIPanel.  " +
					"Perhaps you're missing a tag?");
		}


		

		// centerPoint is handed over as one string, whether literal or evaluated later, with no
		// parsing or validation in this tag.
		if (centerPoint != null) {
	        if (centerPoint.isLiteralText()) {
	        	searchType.setCenterPoint(centerPoint.getExpressionString());
	        } else {
	        	searchType.setValueExpression("centerPoint", centerPoint);
	        }
	    }
		
		
		if (addressLookupMode != null) {
	        if (addressLookupMode.isLiteralText()) {
	        	searchType.setAddressLookupMode(addressLookupMode.getExpressionString());
	        } else {
	        	searchType.setValueExpression("addressLookupMode", addressLookupMode);
	        }
	    }
		

	}

}
