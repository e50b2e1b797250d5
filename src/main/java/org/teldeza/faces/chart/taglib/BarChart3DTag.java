/*
 * Copies the attributes of a bar chart tag onto an HtmlBarChart3D component. The container calls
 * one setter per attribute present on the tag, and each setter stores the raw ValueExpression in a
 * field. When the component is created, setProperties first lets ChartTag apply the shared
 * attributes, then casts the component and transfers each non-null field. Literal text goes as a
 * string to the matching component setter, while an expression is stored on the component to be
 * evaluated there. Five attributes (dataset, formatter, basicStroke, orientation, paint) accept
 * only expressions and throw on literal text.
 */
package org.teldeza.faces.chart.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.chart.component.html.HtmlBarChart3D;

/**
 * Only the bar-specific attributes live here; title, color, width, height, style, styleClass,
 * chartTitle and fileExt come from ChartTag.
 */
public class BarChart3DTag extends ChartTag {
	
	/**
	 * Each field stays null unless its attribute was given on the tag, and setProperties skips a
	 * null field, so that component property is left untouched.
	 */
	private ValueExpression axisXLabel;
	private ValueExpression axisYLabel;
	private ValueExpression dataset;
	private ValueExpression formatter;
	private ValueExpression upperMargin;
	private ValueExpression labelAngle;
	private ValueExpression includeZero;
	private ValueExpression labelVisibility;
	private ValueExpression basicStroke;
	private ValueExpression includeLegend;
	private ValueExpression includeTooltips;
	private ValueExpression includeUrls;
	private ValueExpression orientation;
	private ValueExpression type;
	private ValueExpression labelXOrientation;
	private ValueExpression tickUnit;
	private ValueExpression paint;
	private ValueExpression transparency;
	private ValueExpression plotColor;

	/**
	 * This component type generated using a tag extending this class must be
	 * compatible with this value.
	 */
	@Override
	public String getComponentType() {
		// setProperties casts the created component to HtmlBarChart3D, so the type registered
		// under this name must produce one, or that method throws IllegalStateException.
		return "org.teldeza.faces.chart.HtmlBarChart3D";
	}

	/**
	 * This renderer type generated using a tag extending this class must be
	 * compatible with this value.
	 */
	@Override
	public String getRendererType() {
		// Replaces the pie chart renderer type that ChartTag returns.
		return "org.teldeza.faces.chart.BarChart3D";
	}

	/**
	 * Copies the bar chart attributes onto the component, either as literal
	 * values or as value expressions.
	 */
	@Override
	protected void setProperties(UIComponent component) {
		// Runs first so the shared attributes are applied before any bar attribute; a component
		// that is not a UIChart is already rejected by ChartTag's cast at this point.
		super.setProperties(component);
		HtmlBarChart3D chart = null;
		try {
			// A component of another type raises ClassCastException here, which is rethrown as
			// IllegalStateException naming the component.
			chart = (HtmlBarChart3D) component;
		} catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component "
							+ component.toString()
							+ " not expected type.  Expected: UIPanel.  Perhaps you're missing a tag?");
		}

		// Every string attribute follows this pattern: axisXLabel="Year" calls
		// setAxisXLabel("Year"), while axisXLabel="#{report.xLabel}" is stored under the key
		// axisXLabel for the component to evaluate.
		if (axisXLabel != null) {
			if (axisXLabel.isLiteralText()) {
				chart.setAxisXLabel(axisXLabel.getExpressionString());
			} else {
				chart.setValueExpression("axisXLabel", axisXLabel);
			}
		}
		if (axisYLabel != null) {
			if (axisYLabel.isLiteralText()) {
				chart.setAxisYLabel(axisYLabel.getExpressionString());
			} else {
				chart.setValueExpression("axisYLabel", axisYLabel);
			}
		}
		// A dataset has to come from an expression that yields an object, so plain text is
		// rejected; the exception stops the method after the attributes above have already been
		// applied, and the ones below are never set.
		if (dataset != null) {
			if (dataset.isLiteralText()) {
				throw new IllegalStateException("Invalid dataset reference : "
						+ dataset);
			} else {
				chart.setValueExpression("dataset", dataset);
			}
		}
		// Same rule as dataset: the formatter must be an expression, and literal text throws.
		if (formatter != null) {
			if (formatter.isLiteralText()) {
				throw new IllegalStateException("Invalid formatter reference : "
						+ formatter);
			} else {
				chart.setValueExpression("formatter", formatter);
			}
		}
		if (upperMargin != null) {
			if (upperMargin.isLiteralText()) {
				chart.setUpperMargin(upperMargin.getExpressionString());
			} else {
				chart.setValueExpression("upperMargin", upperMargin);
			}
		}
		if (labelAngle != null) {
			if (labelAngle.isLiteralText()) {
				chart.setLabelAngle(labelAngle.getExpressionString());
			} else {
				chart.setValueExpression("labelAngle", labelAngle);
			}
		}
		if (includeZero != null) {
			if (includeZero.isLiteralText()) {
				chart.setIncludeZero(includeZero.getExpressionString());
			} else {
				chart.setValueExpression("includeZero", includeZero);
			}
		}
		if (labelVisibility != null) {
			if (labelVisibility.isLiteralText()) {
				chart.setLabelVisibility(labelVisibility
						.getExpressionString());
			} else {
				chart.setValueExpression("labelVisibility", labelVisibility);
			}
		}
		// basicStroke, like dataset, accepts only an expression.
		if (basicStroke != null) {
			if (basicStroke.isLiteralText()) {
				throw new IllegalStateException("Invalid basicStroke reference : "
						+ basicStroke);
			} else {
				chart.setValueExpression("basicStroke", basicStroke);
			}
		}
		if (includeLegend != null) {
			if (includeLegend.isLiteralText()) {
				chart.setIncludeLegend(includeLegend
						.getExpressionString());
			} else {
				chart.setValueExpression("includeLegend", includeLegend);
			}
		}
		if (includeTooltips != null) {
			if (includeTooltips.isLiteralText()) {
				chart.setIncludeTooltips(includeTooltips
						.getExpressionString());
			} else {
				chart.setValueExpression("includeTooltips", includeTooltips);
			}
		}
		if (includeUrls != null) {
			if (includeUrls.isLiteralText()) {
				chart.setIncludeUrls(includeUrls
						.getExpressionString());
			} else {
				chart.setValueExpression("includeUrls", includeUrls);
			}
		}
		// orientation also accepts only an expression; literal text such as "vertical" throws
		// IllegalStateException.
		if (orientation != null) {
			if (orientation.isLiteralText()) {
				throw new IllegalStateException("Invalid orientation reference : "
						+ orientation);
			} else {
				chart.setValueExpression("orientation", orientation);
			}
		}
		if (type != null) {
			if (type.isLiteralText()) {
				chart.setType(type.getExpressionString());
			} else {
				chart.setValueExpression("type", type);
			}
		}
		// A literal goes to setLabelXOrientation, but an expression is registered under the key
		// xAxisOrientation, not labelXOrientation, so code reading the expression back must use
		// that key.
		if (labelXOrientation != null) {
			if (labelXOrientation.isLiteralText()) {
				chart.setLabelXOrientation(labelXOrientation
						.getExpressionString());
			} else {
				chart.setValueExpression("xAxisOrientation", labelXOrientation);
			}
		}
		if (tickUnit != null) {
			if (tickUnit.isLiteralText()) {
				chart.setTickUnit(tickUnit.getExpressionString());
			} else {
				chart.setValueExpression("tickUnit", tickUnit);
			}
		}
		// paint accepts only an expression, the same as dataset.
		if (paint != null) {
			if (paint.isLiteralText()) {
				throw new IllegalStateException("Invalid paint reference : "
						+ paint);
			} else {
				chart.setValueExpression("paint", paint);
			}
		}
		// A literal transparency is passed on as the unparsed string; any conversion happens in
		// the component's setter.
		if (transparency != null) {
			if (transparency.isLiteralText()) {
				chart.setTransparency(transparency
						.getExpressionString());
			} else {
				chart.setValueExpression("transparency", transparency);
			}
		}
		if (plotColor != null) {
			if (plotColor.isLiteralText()) {
				chart.setPlotColor(plotColor.getExpressionString());
			} else {
				chart.setValueExpression("plotColor", plotColor);
			}
		}
	}

	/**
	 * The container calls these setters before setProperties runs; each one only records the
	 * expression, and nothing reaches the component until setProperties.
	 */
	public void setBasicStroke(ValueExpression basicStroke) {
		this.basicStroke = basicStroke;
	}

	public void setDataset(ValueExpression dataset) {
		this.dataset = dataset;
	}

	public void setFormatter(ValueExpression formatter) {
		this.formatter = formatter;
	}

	public void setIncludeLegend(ValueExpression includeLegend) {
		this.includeLegend = includeLegend;
	}

	public void setIncludeTooltips(ValueExpression includeTooltips) {
		this.includeTooltips = includeTooltips;
	}

	public void setIncludeUrls(ValueExpression includeUrls) {
		this.includeUrls = includeUrls;
	}

	public void setIncludeZero(ValueExpression includeZero) {
		this.includeZero = includeZero;
	}

	public void setLabelAngle(ValueExpression labelAngle) {
		this.labelAngle = labelAngle;
	}

	public void setLabelVisibility(ValueExpression labelVisibility) {
		this.labelVisibility = labelVisibility;
	}

	public void setOrientation(ValueExpression orientation) {
		this.orientation = orientation;
	}

	public void setUpperMargin(ValueExpression upperMargin) {
		this.upperMargin = upperMargin;
	}

	public void setAxisXLabel(ValueExpression axisLabel) {
		this.axisXLabel = axisLabel;
	}
	
	public void setAxisYLabel(ValueExpression axisYLabel) {
		this.axisYLabel = axisYLabel;
	}

	public void setType(ValueExpression type) {
		this.type = type;
	}

	public void setTickUnit(ValueExpression tickUnit) {
		this.tickUnit = tickUnit;
	}

	public void setPaint(ValueExpression paint) {
		this.paint = paint;
	}

	public void setLabelXOrientation(ValueExpression labelXOrientation) {
		this.labelXOrientation = labelXOrientation;
	}
	
	public void setTransparency(ValueExpression transparency) {
		this.transparency = transparency;
	}
	
	public void setPlotColor(ValueExpression plotColor) {
		this.plotColor = plotColor;
	}
}
