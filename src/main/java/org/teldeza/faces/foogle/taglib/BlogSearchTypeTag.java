package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.foogle.component.UIBlogSearchType;

/**
 * <p>Defines a blog search type tag.  Backed by {@link org.teldeza.faces.foogle.component.UIBlogSearchType}</p>
 * 
 */
public class BlogSearchTypeTag extends FoogleSearchTypeTag {

	private ValueExpression siteRestriction;
	private ValueExpression resultOrder;
	

	
	/**
     * <p>Specify the result order</p>
     *
     * @param resultOrder the result order
     * 
     */
	public void setResultOrder(ValueExpression resultOrder) {
		this.resultOrder = resultOrder;
	}

	
	/**
     * <p>The blog site to confine search to</p>
     *
     * @param siteRestriction the blog site
     *
     */
	public void setSiteRestriction(ValueExpression siteRestriction) {
		this.siteRestriction = siteRestriction;
	}
	
	//--------------------------------------------- Framework methods
	
	public String getComponentType() {
    	// This type must create a component that passes the UIBlogSearchType cast below, or the
    	// tag fails with IllegalStateException.
    	return "org.teldeza.faces.foogle.UIBlogSearchType";
    }

	/**
	 * Because this is null, the tag leaves the component's own renderer type in place.
	 */
	public String getRendererType() {
		return null;
	}
	
		
	/**
	 * The base attributes are applied first, so the component must also pass the
	 * UIFoogleSearchType cast in the superclass.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);

		UIBlogSearchType searchType = null;
		
		try {
			searchType = (UIBlogSearchType) component;
		}
		catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component " + component.toString() +
					" not expected type.  Expected: UIPanel.  " +
					"Perhaps you're missing a tag?");
		}


		
		// A missing attribute leaves the property untouched. A literal is stored as text, and an
		// expression is bound by property name.
		if (siteRestriction != null) {
	        if (siteRestriction.isLiteralText()) {
	        	searchType.setSiteRestriction(siteRestriction.getExpressionString());
	        } else {
	        	searchType.setValueExpression("siteRestriction", siteRestriction);
	        }
	    }
		
		if (resultOrder != null) {
	        if (resultOrder.isLiteralText()) {
	        	searchType.setResultOrder(resultOrder.getExpressionString());
	        } else {
	        	searchType.setValueExpression("resultOrder", resultOrder);
	        }
	    }
		

	}

}
