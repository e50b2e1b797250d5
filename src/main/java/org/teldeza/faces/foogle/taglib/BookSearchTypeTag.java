/*
 * Creates the book search type component, which renders itself because its renderer type is null;
 * the search type base tag applies every attribute.
 */
package org.teldeza.faces.foogle.taglib;

import javax.faces.component.UIComponent;

public class BookSearchTypeTag extends FoogleSearchTypeTag {


	//--------------------------------------------- Framework methods
	
	public String getComponentType() {
    	return "org.teldeza.faces.foogle.UIBookSearchType";
    }

	public String getRendererType() {
		return null;
	}
	
		
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
	}

}
