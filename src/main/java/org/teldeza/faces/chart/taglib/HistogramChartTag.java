/*
 * Copies the attributes of a histogram tag onto an HtmlHistogramChart component. The container
 * calls one setter per attribute present on the tag, each storing the raw ValueExpression in a
 * field. When the component is created, setProperties first applies ChartTag's shared attributes,
 * then casts the component and transfers each non-null field. Literal text is passed as a string
 * to the matching component setter, and an expression is stored on the component under the
 * property name. Four attributes (dataset, formatter, basicStroke, orientation) accept only
 * expressions and throw on literal text.
 */
package org.teldeza.faces.chart.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.chart.component.html.HtmlHistogramChart;

/**
 * Only the histogram-specific attributes live here; the shared chart attributes are inherited from
 * ChartTag.
 */
public class HistogramChartTag extends ChartTag {
	
	/**
	 * A field stays null when its attribute is absent, and setProperties then leaves that
	 * component property unchanged.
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
	private ValueExpression xAxisOrientation;
	private ValueExpression tickUnit;
	private ValueExpression transparency;
	private ValueExpression plotColor;

	/**
	 * This component type generated using a tag extending this class must be
	 * compatible with this value.
	 */
	@Override
	public String getComponentType() {
		// setProperties casts to HtmlHistogramChart, so the component created for this type must
		// be one, or that method throws IllegalStateException.
		return "org.teldeza.faces.chart.HtmlHistogramChart";
	}

	/**
	 * This renderer type generated using a tag extending this class must be
	 * compatible with this value.
	 */
	@Override
	public String getRendererType() {
		// Replaces the pie chart renderer type inherited from ChartTag.
		return "org.teldeza.faces.chart.HistogramChart";
	}

	/**
	 * Copies the histogram attributes onto the component, either as literal
	 * values or as value expressions.
	 */
	@Override
	protected void setProperties(UIComponent component) {
		// Shared attributes are applied first; a component that is not a UIChart has already
		// failed ChartTag's cast before reaching the cast below.
		super.setProperties(component);
		HtmlHistogramChart chart = null;
		try {
			// Any other component type raises ClassCastException here, which is rethrown as
			// IllegalStateException.
			chart = (HtmlHistogramChart) component;
		} catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component "
							+ component.toString()
							+ " not expected type.  Expected: UIPanel.  Perhaps you're missing a tag?");
		}

		// A literal such as axisXLabel="Bins" calls setAxisXLabel("Bins"), while "#{stats.xLabel}"
		// is stored under the key axisXLabel for the component to evaluate.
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
		// The dataset must be an expression that yields an object; literal text throws, leaving
		// the attributes above applied and the ones below unset.
		if (dataset != null) {
			if (dataset.isLiteralText()) {
				throw new IllegalStateException("Invalid dataset reference : "
						+ dataset);
			} else {
				chart.setValueExpression("dataset", dataset);
			}
		}
		// The formatter follows the same expression-only rule as dataset.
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
		// basicStroke also rejects literal text.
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
		// orientation accepts only an expression; a literal value throws IllegalStateException.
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
		// Here both a literal and an expression use the name xAxisOrientation, through
		// setXAxisOrientation or that expression key.
		if (xAxisOrientation != null) {
			if (xAxisOrientation.isLiteralText()) {
				chart.setXAxisOrientation(xAxisOrientation
						.getExpressionString());
			} else {
				chart.setValueExpression("xAxisOrientation", xAxisOrientation);
			}
		}
		if (tickUnit != null) {
			if (tickUnit.isLiteralText()) {
				chart.setTickUnit(tickUnit.getExpressionString());
			} else {
				chart.setValueExpression("tickUnit", tickUnit);
			}
		}
		// A literal transparency reaches the component as an unparsed string, so any conversion
		// happens in the component's setter.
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
	 * The container calls these setters before setProperties; they only record the expression, and
	 * the component is unchanged until setProperties runs.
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

	/**
	 * The tag attribute that reaches this setter is xAxisOrientation, which is also the key
	 * setProperties uses for the expression.
	 */
	public void setXAxisOrientation(ValueExpression axisOrientation) {
		this.xAxisOrientation = axisOrientation;
	}

	public void setTickUnit(ValueExpression tickUnit) {
		this.tickUnit = tickUnit;
	}

	public void setTransparency(ValueExpression transparency) {
		this.transparency = transparency;
	}
	
	public void setPlotColor(ValueExpression plotColor) {
		this.plotColor = plotColor;
	}
}
