/*
 * Tag handler for the news bar component. Each setter stores one tag attribute's ValueExpression
 * without evaluating it. setProperties later lets the superclass apply its own attributes, casts
 * the component to HtmlNewsBar and copies every stored attribute onto it. A literal value is set
 * directly through a typed setter, while an expression is bound on the component. Attributes left
 * off the tag stay null and leave the matching component property as it was.
 */
package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.foogle.component.html.HtmlNewsBar;

public class NewsBarTag extends FoogleSearchTag {

    /**
     * All twelve fields start as null and are filled only by their setters; a null field is what
     * tells setProperties to skip that property.
     */
    private ValueExpression horizontal;

    private ValueExpression largeResultSet;

    private ValueExpression resultStyle;

    private ValueExpression title;

    private ValueExpression cycleTime;

    private ValueExpression cycleMode;

    private ValueExpression linkTarget;

    private ValueExpression width;

    private ValueExpression height;

    private ValueExpression style;

    private ValueExpression styleClass;

    private ValueExpression currentResult;

    @Override
    public String getComponentType() {
        // The component created for this tag must be an HtmlNewsBar, or the cast in setProperties
        // fails.
        return "org.teldeza.faces.foogle.HtmlNewsBar";
    }

    @Override
    public String getRendererType() {
        // Pairs the tag with this renderer type; changing the string pairs the tag with a
        // different renderer.
        return "org.teldeza.faces.foogle.NewsBar";
    }

    /**
     * 
     * Set CSS style.
     * 
     * @param style
     *            style.
     * 
     */
    public void setStyle(ValueExpression style) {
        // Setters only keep the expression; nothing reaches the component until setProperties
        // runs.
        this.style = style;
    }

    /**
     * 
     * Set CSS class
     * 
     * @param styleClass
     *            styleClass.
     * 
     */
    public void setStyleClass(ValueExpression styleClass) {
        this.styleClass = styleClass;
    }

    /**
     * 
     * Set the title.
     * 
     * @param title
     *            title.
     * 
     */
    public void setTitle(ValueExpression title) {
        this.title = title;
    }

    /**
     * 
     * Set the cycle mode.
     * 
     * @param cycleMode
     *            cycleMode.
     * 
     */
    public void setCycleMode(ValueExpression cycleMode) {
        this.cycleMode = cycleMode;
    }

    /**
     * 
     * Set the cycle time.
     * 
     * @param cycleTime
     *            cycleTime.
     * 
     */
    public void setCycleTime(ValueExpression cycleTime) {
        this.cycleTime = cycleTime;
    }

    /**
     * 
     * Sets height of component.
     * 
     * @param height
     *            height.
     * 
     */
    public void setHeight(ValueExpression height) {
        this.height = height;
    }

    /**
     * 
     * Set horizontal layout.
     * 
     * @param horizontal
     *            horizontal.
     * 
     */
    public void setHorizontal(ValueExpression horizontal) {
        this.horizontal = horizontal;
    }

    /**
     * 
     * display large result set.
     * 
     * @param largeResultSet
     *            largeResultSet.
     * 
     */
    public void setLargeResultSet(ValueExpression largeResultSet) {
        this.largeResultSet = largeResultSet;
    }

    /**
     * 
     * target of links.
     * 
     * @param linkTarget
     *            linkTarget.
     * 
     */
    public void setLinkTarget(ValueExpression linkTarget) {
        this.linkTarget = linkTarget;
    }

    /**
     * 
     * Set the result style.
     * 
     * @param resultStyle
     *            resultStyle.
     * 
     */
    public void setResultStyle(ValueExpression resultStyle) {
        this.resultStyle = resultStyle;
    }

    /**
     * 
     * Sets width of component.
     * 
     * @param width
     *            width.
     * 
     */
    public void setWidth(ValueExpression width) {
        this.width = width;
    }

    /**
     * 
     * Set the current result.
     * 
     * @param currentResult
     *            currentResult.
     * 
     */
    public void setCurrentResult(ValueExpression currentResult) {
        this.currentResult = currentResult;
    }

    @Override
    protected void setProperties(UIComponent component) {
        // Superclass attributes are written before the cast, so a component of the wrong type is
        // reported only after those have already been applied.
        super.setProperties(component);
        HtmlNewsBar newsBar = null;
        // A failed cast is rethrown as an IllegalStateException whose message includes the
        // component's toString(), so the page error names the offending component.
        try {
            newsBar = (HtmlNewsBar) component;
        } catch (ClassCastException cce) {
            throw new IllegalStateException("Component "
                    + component.toString()
                    + " not expected type.  Expected: UIPanel.  "
                    + "Perhaps you're missing a tag?");
        }
        // Every attribute follows this pattern: literal text such as horizontal="true" is passed
        // as its raw string, giving newsBar.setHorizontal("true"), while an expression such as
        // #{bean.horizontal} is stored on the component under the property name instead of being
        // evaluated here.
        if (horizontal != null) {
            if (horizontal.isLiteralText()) {
                newsBar.setHorizontal(horizontal.getExpressionString());
            } else {
                // The string key is the only link between this binding and the component property,
                // so it has to stay in step with the property name used by HtmlNewsBar.
                newsBar.setValueExpression("horizontal", horizontal);
            }
        }
        if (largeResultSet != null) {
            if (largeResultSet.isLiteralText()) {
                newsBar.setLargeResultSet(largeResultSet.getExpressionString());
            } else {
                newsBar.setValueExpression("largeResultSet", largeResultSet);
            }
        }
        if (resultStyle != null) {
            if (resultStyle.isLiteralText()) {
                newsBar.setResultStyle(resultStyle.getExpressionString());
            } else {
                newsBar.setValueExpression("resultStyle", resultStyle);
            }
        }
        if (title != null) {
            if (title.isLiteralText()) {
                newsBar.setTitle(title.getExpressionString());
            } else {
                newsBar.setValueExpression("title", title);
            }
        }
        // cycleTime reaches the component as an unconverted string even when it looks numeric, so
        // cycleTime="5" gives setCycleTime("5"); any conversion is up to HtmlNewsBar.
        if (cycleTime != null) {
            if (cycleTime.isLiteralText()) {
                newsBar.setCycleTime(cycleTime.getExpressionString());
            } else {
                newsBar.setValueExpression("cycleTime", cycleTime);
            }
        }
        if (cycleMode != null) {
            if (cycleMode.isLiteralText()) {
                newsBar.setCycleMode(cycleMode.getExpressionString());
            } else {
                newsBar.setValueExpression("cycleMode", cycleMode);
            }
        }
        if (linkTarget != null) {
            if (linkTarget.isLiteralText()) {
                newsBar.setLinkTarget(linkTarget.getExpressionString());
            } else {
                newsBar.setValueExpression("linkTarget", linkTarget);
            }
        }
        // Width and height are passed through unparsed as well, for example width="300px" gives
        // setWidth("300px").
        if (width != null) {
            if (width.isLiteralText()) {
                newsBar.setWidth(width.getExpressionString());
            } else {
                newsBar.setValueExpression("width", width);
            }
        }
        if (height != null) {
            if (height.isLiteralText()) {
                newsBar.setHeight(height.getExpressionString());
            } else {
                newsBar.setValueExpression("height", height);
            }
        }
        if (style != null) {
            if (style.isLiteralText()) {
                newsBar.setStyle(style.getExpressionString());
            } else {
                newsBar.setValueExpression("style", style);
            }
        }
        if (styleClass != null) {
            if (styleClass.isLiteralText()) {
                newsBar.setStyleClass(styleClass.getExpressionString());
            } else {
                newsBar.setValueExpression("styleClass", styleClass);
            }
        }
        // A bound currentResult, for example #{bean.current}, is stored as an expression under
        // "currentResult" and is not read at this point.
        if (currentResult != null) {
            if (currentResult.isLiteralText()) {
                newsBar.setCurrentResult(currentResult.getExpressionString());
            } else {
                newsBar.setValueExpression("currentResult", currentResult);
            }
        }
    }
}
