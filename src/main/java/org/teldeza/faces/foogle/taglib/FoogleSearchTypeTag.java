package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.foogle.component.UIFoogleSearchType;

/**
 * <p>Base tag for a search type.</p>
 * 
 * 
 */
public abstract class FoogleSearchTypeTag extends UIComponentELTag {

	/**
	 * Subclasses supply the component and renderer types, and this class carries only the
	 * attributes shared by every search type. Each field stays null unless its attribute is set.
	 */
	private ValueExpression resultSetSize;
	private ValueExpression userDefinedLabel;
	private ValueExpression userDefinedClassSuffix;
	private ValueExpression linkTarget;
	
	private ValueExpression queryAddition;

	private ValueExpression expandMode;

	private ValueExpression root;

	private ValueExpression videoResultsTbHeight;

	/**
     * <p>The target for links of search results.</p>
     *
     * @param linkTarget the link target
     *
     */
	public void setLinkTarget(ValueExpression linkTarget) {
		this.linkTarget = linkTarget;
	}

	/**
     * <p>Supplemental text added to the query</p>
     *
     * @param queryAddition the query addition string
     *
     */
	public void setQueryAddition(ValueExpression queryAddition) {
		this.queryAddition = queryAddition;
	}

	/**
     * <p>The count of returned items</p>
     *
     * @param resultSetSize the max size of the returned set
     *
     */
	public void setResultSetSize(ValueExpression resultSetSize) {
		this.resultSetSize = resultSetSize;
	}

	/**
     * <p>user defined class suffix for html tag class style</p>
     *
     * @param userDefinedClassSuffix the class suffix
     */
	public void setUserDefinedClassSuffix(
			ValueExpression userDefinedClassSuffix) {
		this.userDefinedClassSuffix = userDefinedClassSuffix;
	}

	/**
     * <p>user defined label</p>
     *
     * @param userDefinedLabel the user defined label
     *
     */
	public void setUserDefinedLabel(ValueExpression userDefinedLabel) {
		this.userDefinedLabel = userDefinedLabel;
	}

	/**
     * <p>The expand mode.</p>
     *
     * @param expandMode the expand mode
     *
     */
	public void setExpandMode(ValueExpression expandMode) {
		this.expandMode = expandMode;
	}

	/**
     * <p>The root for the search type.</p>
     *
     * @param root the root
     *
     */
	public void setRoot(ValueExpression root) {
		this.root = root;
	}

	/**
     * <p>The height of the video results</p>
     *
     * @param videoResultsTbHeight the video results height
     *
     */
	public void setVideoResultsTbHeight(ValueExpression videoResultsTbHeight) {
		this.videoResultsTbHeight = videoResultsTbHeight;
	}


    //---------------------------------------------- Framework methods
	
    protected void setProperties(UIComponent component) {
    	// Subclasses call this method before doing their own work, so the base attributes are
    	// always applied first.
    	super.setProperties(component);

		UIFoogleSearchType searchType = null;
		
		// The component must pass this cast before any subclass cast is reached.
		try {
			searchType = (UIFoogleSearchType) component;
		}
		catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component " + component.toString() +
					" not expected type.  Expected: UIPanel.  " +
					"Perhaps you're missing a tag?");
		}

		// Literals, numeric ones included, reach the setter as raw strings. Expressions are bound
		// under the property name, which must match the component's property.
		if (resultSetSize != null) {
			if (resultSetSize.isLiteralText()) {
				searchType.setResultSetSize(resultSetSize.getExpressionString());
			} else {
				searchType.setValueExpression("resultSetSize", resultSetSize);
			}
		}

		if (userDefinedLabel != null) {
			if (userDefinedLabel.isLiteralText()) {
				searchType.setUserDefinedLabel(userDefinedLabel.getExpressionString());
			} else {
				searchType.setValueExpression("userDefinedLabel", userDefinedLabel);
			}
		}


		if (userDefinedClassSuffix != null) {
			if (userDefinedClassSuffix.isLiteralText()) {
				searchType.setUserDefinedClassSuffix(userDefinedClassSuffix.getExpressionString());
			} else {
				searchType.setValueExpression("userDefinedClassSuffix", userDefinedClassSuffix);
			}
		}


		if (linkTarget != null) {
			if (linkTarget.isLiteralText()) {
				searchType.setLinkTarget(linkTarget.getExpressionString());
			} else {
				searchType.setValueExpression("linkTarget", linkTarget);
			}
		}
		
		
		if (queryAddition != null) {
			if (queryAddition.isLiteralText()) {
				searchType.setQueryAddition(queryAddition.getExpressionString());
			} else {
				searchType.setValueExpression("queryAddition", queryAddition);
			}
		}
	
	
		
		if (expandMode != null) {
			if (expandMode.isLiteralText()) {
				searchType.setExpandMode(expandMode.getExpressionString());
			} else {
				searchType.setValueExpression("expandMode", expandMode);
			}
		}
		
		
		
		if (root != null) {
			if (root.isLiteralText()) {
				searchType.setRoot(root.getExpressionString());
			} else {
				searchType.setValueExpression("root", root);
			}
		}
		
		
		
		// Like the other attributes, a literal height here is passed on as text and is not parsed.
		if (videoResultsTbHeight != null) {
			if (videoResultsTbHeight.isLiteralText()) {
				searchType.setVideoResultsTbHeight(videoResultsTbHeight.getExpressionString());
			} else {
				searchType.setValueExpression("videoResultsTbHeight", videoResultsTbHeight);
			}
		}
		
	}
}
