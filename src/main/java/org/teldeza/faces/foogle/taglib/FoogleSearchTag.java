/*
 * Abstract base tag that applies the search key to a UIFoogleSearch component. Subclasses call it
 * first from their own setProperties, so any component they create must be a UIFoogleSearch, or
 * the cast here throws IllegalStateException.
 */
package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.foogle.component.UIFoogleSearch;

/**
 * <p>Base tag for a search component, carrying the search key.</p>
 *
 *
 */
public abstract class FoogleSearchTag extends UIComponentELTag {

    private ValueExpression key;

    //-------------------------------------------- Tag methods

    public void setKey(ValueExpression key) {
        this.key = key;
    }

    //---------------------------------------------- Framework methods
    
    protected void setProperties(UIComponent component) {
    	super.setProperties(component);

    	UIFoogleSearch foogleSearch = null;

    	try {
    		foogleSearch = (UIFoogleSearch) component;
    	}
    	catch (ClassCastException cce) {
    		throw new IllegalStateException(
    				"Component " + component.toString() +
    				" not expected type.  Expected: UIPanel.  " +
    				"Perhaps you're missing a tag?");
    	}

    	// A literal key is set as a string. An EL key is stored under "key" and resolved by the
    	// component when it is read.
    	if (key != null) {
    		if (key.isLiteralText()) {
    			foogleSearch.setKey(key.getExpressionString());
    		} else {
    			foogleSearch.setValueExpression("key", key);
    		}
    	}
    }
}
