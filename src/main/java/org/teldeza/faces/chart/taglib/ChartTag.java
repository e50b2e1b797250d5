/*
 * Base tag for the chart tags: it holds the attributes every chart shares and copies them onto a
 * UIChart component. The JSF tag base calls setProperties when it creates the component, and each
 * subclass calls this version before adding its own attributes. A null field means the attribute
 * was absent and is skipped. Literal text goes as a string to the matching setter, and an
 * expression is stored on the component under the property's name.
 */
package org.teldeza.faces.chart.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.chart.component.UIChart;

public class ChartTag extends UIComponentELTag {
	
	/**
	 * These fields are protected, so subclasses can read them. Each stays null until the container
	 * calls its setter.
	 */
	protected ValueExpression chartTitle;
	protected ValueExpression color;
	protected ValueExpression width;
	protected ValueExpression height;
	protected ValueExpression style;
	protected ValueExpression styleClass;
	protected ValueExpression title;
	protected ValueExpression fileExt;

	/**
	 * This component type generated using a tag extending this class must be
	 * compatible with this value.
	 */
	@Override
	public String getComponentType() {
		// BarChart3DTag, HistogramChartTag and GenericChartTag override this and getRendererType,
		// so these pie chart values apply only when this tag is used directly.
		return "org.teldeza.faces.chart.HtmlPieChart3D";
	}

	/**
	 * This renderer type generated using a tag extending this class must be
	 * compatible with this value.
	 */
	@Override
	public String getRendererType() {
		return "org.teldeza.faces.chart.PieChart3D";
	}

	public void setColor(ValueExpression color) {
		this.color = color;
	}

	public void setHeight(ValueExpression height) {
		this.height = height;
	}

	public void setWidth(ValueExpression width) {
		this.width = width;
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

	@Override
	protected void setProperties(final UIComponent component) {
		// The inherited call handles the standard UIComponentELTag attributes before the chart
		// attributes are applied.
		super.setProperties(component);
		UIChart chart = null;
		try {
			// The cast to UIChart lets one method serve the component of every subclass; any other
			// component becomes IllegalStateException.
			chart = (UIChart) component;
		} catch (ClassCastException cce) {
			throw new IllegalStateException("Component "
					+ component.toString()
					+ " not expected type.  Expected: UIPanel.  Perhaps you're missing a tag?");
		}

		// For example, title="Sales" calls setTitle("Sales"), while title="#{page.title}" is
		// stored under the key title for the component to evaluate.
		if (title != null) {
			if (title.isLiteralText()) {
				chart.setTitle(title.getExpressionString());
			} else {
				chart.setValueExpression("title", title);
			}
		}
		if (color != null) {
			if (color.isLiteralText()) {
				chart.setColor(color.getExpressionString());
			} else {
				chart.setValueExpression("color", color);
			}
		}
		if (width != null) {
			if (width.isLiteralText()) {
				chart.setWidth(width.getExpressionString());
			} else {
				chart.setValueExpression("width", width);
			}
		}
		if (height != null) {
			if (height.isLiteralText()) {
				chart.setHeight(height.getExpressionString());
			} else {
				chart.setValueExpression("height", height);
			}
		}
		if (style != null) {
			if (style.isLiteralText()) {
				chart.setStyle(style.getExpressionString());
			} else {
				chart.setValueExpression("style", style);
			}
		}
		if (styleClass != null) {
			if (styleClass.isLiteralText()) {
				chart.setStyleClass(styleClass.getExpressionString());
			} else {
				chart.setValueExpression("styleClass", styleClass);
			}
		}
		
		// chartTitle is separate from title; it has its own setter and its own expression key.
		if (chartTitle != null) {
			if (chartTitle.isLiteralText()) {
				chart.setChartTitle(chartTitle.getExpressionString());
			} else {
				chart.setValueExpression("chartTitle", chartTitle);
			}
		}
		
		if (fileExt != null) {
			if (fileExt.isLiteralText()) {
				chart.setFileExt(fileExt.getExpressionString());
			} else {
				chart.setValueExpression("fileExt", fileExt);
			}
		}
	}

	public void setChartTitle(ValueExpression chartTitle) {
		this.chartTitle = chartTitle;
	}

	public void setFileExt(ValueExpression fileExt) {
		this.fileExt = fileExt;
	}
}
