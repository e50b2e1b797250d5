/*
 * Tag handler that builds an HtmlRowsChanger component, drawn by the RowsChanger renderer, and
 * copies its for, style, styleClass, rows, disabled, disabledStyle and disabledStyleClass
 * attributes onto it. Setters store each attribute's expression, and setProperties moves the
 * non-null ones to the component as strings or stored expressions. getDoStartValue then asks the
 * component to verify its rows while the start tag is processed.
 */
package org.teldeza.faces.datatools.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;
import javax.servlet.jsp.JspException;

import org.teldeza.faces.datatools.component.html.HtmlRowsChanger;

public class RowsChangerTag extends UIComponentELTag {

	/**
	 * Attribute expressions waiting to be copied. Each stays null when the page leaves its
	 * attribute out.
	 */
	private ValueExpression forId;
	private ValueExpression style;
	private ValueExpression styleClass;
	private ValueExpression rows;
	private ValueExpression disabled;
	private ValueExpression disabledStyle;
	private ValueExpression disabledStyleClass;
	
	public RowsChangerTag() {

	}

	public void setFor(ValueExpression forId) {
		this.forId = forId;
	}
	
	public void setStyle(ValueExpression style) {
		this.style = style;
	}
	
	public void setRows(ValueExpression rows) {
		this.rows = rows;
	}

	public String getRendererType() {
		return "org.teldeza.faces.datatools.RowsChanger";
	}

	public String getComponentType() {
		return "org.teldeza.faces.datatools.HtmlRowsChanger";
	}

	/**
	 * The superclass sets the common properties first. Then every attribute below is skipped when
	 * null, passed as text through its typed setter when literal, or stored as an expression under
	 * its property name.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		
		HtmlRowsChanger pager = null;
		try {
			pager = (HtmlRowsChanger) component;
		} catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component "
							+ component.toString()
							+ " not expected type.  "
							+ "Expected: HtmlListPager.  Perhaps you're missing a tag?");
		}
		if (forId != null) {
			if (forId.isLiteralText()) {
				pager.setFor(forId.getExpressionString());
			} else {
				pager.setValueExpression("for", forId);
			}
		}
		if (style != null) {
			if (style.isLiteralText()) {
				pager.setStyle(style.getExpressionString());
			} else {
				pager.setValueExpression("style", style);
			}
		}
		if (styleClass != null) {
			if (styleClass.isLiteralText()) {
				pager.setStyleClass(styleClass.getExpressionString());
			} else {
				pager.setValueExpression("styleClass", styleClass);
			}
		}
		// rows="10" reaches setRows as the string 10. rows="#{bean.pageSize}" is stored and
		// evaluated by the component.
		if (rows != null) {
			if (rows.isLiteralText()) {
				pager.setRows(rows.getExpressionString());
			} else {
				pager.setValueExpression("rows", rows);
			}
		}
		// A literal such as disabled="true" is passed as text, the same way as the other
		// attributes.
		if (disabled != null) {
			if (disabled.isLiteralText()) {
				pager.setDisabled(disabled.getExpressionString());
			} else {
				pager.setValueExpression("disabled", disabled);
			}
		}
		if (disabledStyle != null) {
			if (disabledStyle.isLiteralText()) {
				pager.setDisabledStyle(disabledStyle.getExpressionString());
			} else {
				pager.setValueExpression("disabledStyle", disabledStyle);
			}
		}
		if (disabledStyleClass != null) {
			if (disabledStyleClass.isLiteralText()) {
				pager.setDisabledStyleClass(disabledStyleClass.getExpressionString());
			} else {
				pager.setValueExpression("disabledStyleClass", disabledStyleClass);
			}
		}
	}
	
  /**
   * getComponentInstance supplies the component this tag created or found, so verifyRows works on
   * the component's current properties. The value from super.getDoStartValue is returned
   * unchanged, so verification never changes how the start tag proceeds.
   */
  protected int getDoStartValue() throws JspException 
  {
	  HtmlRowsChanger pager = (HtmlRowsChanger)getComponentInstance();
	  
	  // failures while checking the rows do not stop rendering of the tag
	  try
	  {
	    pager.verifyRows();
	  }catch(Exception e){}
	  
      return super.getDoStartValue();
  }

	public void setStyleClass(ValueExpression styleClass) {
		this.styleClass = styleClass;
	}

	public void setDisabled(ValueExpression disabled) {
		this.disabled = disabled;
	}

	public void setDisabledStyle(ValueExpression disabledStyle) {
		this.disabledStyle = disabledStyle;
	}

	public void setDisabledStyleClass(ValueExpression disabledStyleClass) {
		this.disabledStyleClass = disabledStyleClass;
	}
}
