package org.teldeza.faces.chart.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.chart.component.html.HtmlGenericChart;

/**
 * Tag for a chart whose plot is supplied by the page through an expression. It adds only the plot
 * attribute to the shared ones.
 */
public class GenericChartTag extends ChartTag {
	
	protected ValueExpression plot;

	/**
	 * This component type generated using a tag extending this class must be
	 * compatible with this value.
	 */
	@Override
	public String getComponentType() {
		return "org.teldeza.faces.chart.HtmlGenericChart";
	}

	/**
	 * This renderer type generated using a tag extending this class must be
	 * compatible with this value.
	 */
	@Override
	public String getRendererType() {
		return "org.teldeza.faces.chart.GenericChart";
	}

	/**
	 * Binds the plot value expression to the component; a literal plot is
	 * rejected.
	 */
	@Override
	protected void setProperties(UIComponent component) {
		// The shared chart attributes are applied before the cast to HtmlGenericChart.
		super.setProperties(component);
		HtmlGenericChart chart = null;
		try {
			chart = (HtmlGenericChart) component;
		} catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component "
							+ component.toString()
							+ " not expected type.  Expected: UIChart.  Perhaps you're missing a tag?");
		}

		// The plot is accepted only as a value expression. Literal text throws an
		// IllegalStateException.
		if (plot != null) {
			if (plot.isLiteralText()) {
				throw new IllegalStateException("Invalid plot reference." + plot);
			} else {
				chart.setValueExpression("plot", plot);
			}
		}
	}

	public void setPlot(ValueExpression plot) {
		this.plot = plot;
	}
}
