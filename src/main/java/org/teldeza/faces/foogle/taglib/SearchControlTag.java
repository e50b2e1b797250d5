/*
 * Tag handler for the search control component. Setters record each tag attribute as an
 * unevaluated ValueExpression. setProperties first lets the superclass apply its attributes, then
 * casts the component to HtmlSearchControl and transfers the eleven stored attributes. A literal
 * value goes through the matching String setter, while an expression is registered with
 * setValueExpression under the property's name. An attribute left off the tag keeps its null field
 * and leaves the component property unchanged.
 */
package org.teldeza.faces.foogle.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

import org.teldeza.faces.foogle.component.html.HtmlSearchControl;

public class SearchControlTag extends FoogleSearchTag {

    /**
     * Each field stays null unless its attribute appeared on the tag; setProperties tests for null
     * before touching the component.
     */
    private ValueExpression timeoutInterval;

    private ValueExpression resultSetSize;

    private ValueExpression linkTarget;

    private ValueExpression width;

    private ValueExpression height;

    private ValueExpression style;

    private ValueExpression styleClass;

    private ValueExpression title;

    private ValueExpression input;

    private ValueExpression drawMode;

    private ValueExpression searchFormRoot;

    @Override
    public String getComponentType() {
        // The component created for this type must be an HtmlSearchControl, or setProperties
        // throws.
        return "org.teldeza.faces.foogle.HtmlSearchControl";
    }

    @Override
    public String getRendererType() {
        // Chooses the renderer paired with the tag; a different string pairs it with a different
        // renderer.
        return "org.teldeza.faces.foogle.SearchControl";
    }

    /**
     * sets the way the control is drawn.
     * 
     * @param drawMode
     */
    public void setDrawMode(ValueExpression drawMode) {
        // Like every setter here, this only stores the expression; it is applied to the component
        // in setProperties.
        this.drawMode = drawMode;
    }

    /***
     * Set the input.
     * 
     * @param input
     */
    public void setInput(ValueExpression input) {
        this.input = input;
    }

    /**
     * 
     * Set the search form root.
     * 
     * @param searchFormRoot
     */
    public void setSearchFormRoot(ValueExpression searchFormRoot) {
        this.searchFormRoot = searchFormRoot;
    }

    /**
     * 
     * Sets the result set size.
     * 
     * @param resultSetSize
     */
    public void setResultSetSize(ValueExpression resultSetSize) {
        this.resultSetSize = resultSetSize;
    }

    /***
     * 
     * Sets the timeout interval.
     * 
     * @param timeoutInterval
     */
    public void setTimeoutInterval(ValueExpression timeoutInterval) {
        this.timeoutInterval = timeoutInterval;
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
     * Sets width of component.
     * 
     * @param width
     *            width.
     * 
     */
    public void setWidth(ValueExpression width) {
        this.width = width;
    }

    @Override
    protected void setProperties(UIComponent component) {
        // Superclass attributes are set before the cast, so with a wrong component type those are
        // already applied when the exception is thrown.
        super.setProperties(component);
        HtmlSearchControl searchControl = null;
        try {
            // A ClassCastException is turned into an IllegalStateException that carries the
            // component's toString() text.
            searchControl = (HtmlSearchControl) component;
        } catch (ClassCastException cce) {
            throw new IllegalStateException("Component "
                    + component.toString()
                    + " not expected type.  Expected: UIPanel.  "
                    + "Perhaps you're missing a tag?");
        }
        // For literal text the raw expression string is passed on unchanged, so
        // timeoutInterval="5000" results in setTimeoutInterval("5000"); an EL expression is bound
        // under "timeoutInterval" and left unevaluated.
        if (timeoutInterval != null) {
            if (timeoutInterval.isLiteralText()) {
                searchControl.setTimeoutInterval(timeoutInterval
                        .getExpressionString());
            } else {
                searchControl.setValueExpression("timeoutInterval",
                        timeoutInterval);
            }
        }
        // resultSetSize is also forwarded as a string without parsing or range checks, so any
        // validation belongs to HtmlSearchControl.
        if (resultSetSize != null) {
            if (resultSetSize.isLiteralText()) {
                searchControl.setResultSetSize(resultSetSize
                        .getExpressionString());
            } else {
                // The name passed to setValueExpression must stay in step with HtmlSearchControl's
                // property name, or the binding is not connected to that property.
                searchControl.setValueExpression("resultSetSize", resultSetSize);
            }
        }
        if (title != null) {
            if (title.isLiteralText()) {
                searchControl.setTitle(title.getExpressionString());
            } else {
                searchControl.setValueExpression("title", title);
            }
        }
        if (linkTarget != null) {
            if (linkTarget.isLiteralText()) {
                searchControl.setLinkTarget(linkTarget.getExpressionString());
            } else {
                searchControl.setValueExpression("linkTarget", linkTarget);
            }
        }
        if (width != null) {
            if (width.isLiteralText()) {
                searchControl.setWidth(width.getExpressionString());
            } else {
                searchControl.setValueExpression("width", width);
            }
        }
        if (height != null) {
            if (height.isLiteralText()) {
                searchControl.setHeight(height.getExpressionString());
            } else {
                searchControl.setValueExpression("height", height);
            }
        }
        if (style != null) {
            if (style.isLiteralText()) {
                searchControl.setStyle(style.getExpressionString());
            } else {
                searchControl.setValueExpression("style", style);
            }
        }
        if (styleClass != null) {
            if (styleClass.isLiteralText()) {
                searchControl.setStyleClass(styleClass.getExpressionString());
            } else {
                searchControl.setValueExpression("styleClass", styleClass);
            }
        }
        // input is copied as written; the tag does not check what the value refers to.
        if (input != null) {
            if (input.isLiteralText()) {
                searchControl.setInput(input.getExpressionString());
            } else {
                searchControl.setValueExpression("input", input);
            }
        }
        if (drawMode != null) {
            if (drawMode.isLiteralText()) {
                searchControl.setDrawMode(drawMode.getExpressionString());
            } else {
                searchControl.setValueExpression("drawMode", drawMode);
            }
        }
        // searchFormRoot follows the same rule: plain text through setSearchFormRoot, an
        // expression bound under "searchFormRoot".
        if (searchFormRoot != null) {
            if (searchFormRoot.isLiteralText()) {
                searchControl.setSearchFormRoot(searchFormRoot
                        .getExpressionString());
            } else {
                searchControl.setValueExpression("searchFormRoot",
                        searchFormRoot);
            }
        }
    }
}
