/*
 * Abstract base for the search-type children, holding eight string attributes shared by every type
 * and reporting one shared family. Each getter returns the local value if the setter gave one,
 * otherwise evaluates the value expression of the same name, otherwise null. State is saved as a
 * nine-slot array with the superclass state first, and subclasses wrap that array in slot 0 of
 * their own. No renderer type is set, so rendering comes from the component itself or from
 * whatever consumes these children.
 */
package org.teldeza.faces.foogle.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

/**
 * <p>Base of the search types: a searcher that the enclosing search control adds.</p>
 */
public abstract class UIFoogleSearchType extends UIComponentBase {

    public static final String COMPONENT_FAMILY = "org.teldeza.faces.foogle.SearchType";

    /**
     * All eight attributes are kept as strings with no parsing or validation here, so numbers such
     * as the result set size or a height are passed on as text.
     */
    private String resultSetSize;
    private String userDefinedLabel;
    private String userDefinedClassSuffix;
    private String linkTarget;
    private String queryAddition;
    private String expandMode;
    private String root;
    private String videoResultsTbHeight;

    /**
     * A null renderer type means the framework finds no renderer for this component.
     */
    public UIFoogleSearchType() {
        setRendererType(null);
    }

    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Lookup order: a non-null local field wins, then the value expression named "resultSetSize"
     * evaluated against the current EL context, then null. The expression's result is cast to
     * String, so a binding that yields another type throws ClassCastException.
     */
    public String getResultSetSize() {
        if (this.resultSetSize != null) {
            return this.resultSetSize;
        }
        ValueExpression _vb = getValueExpression("resultSetSize");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setResultSetSize(String resultSetSize) {
        this.resultSetSize = resultSetSize;
    }

    /**
     * Follows the same local value, then expression, then null order as the other getters, with
     * the expression name matching the property name.
     */
    public String getUserDefinedLabel() {
        if (this.userDefinedLabel != null) {
            return this.userDefinedLabel;
        }
        ValueExpression _vb = getValueExpression("userDefinedLabel");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setUserDefinedLabel(String userDefinedLabel) {
        this.userDefinedLabel = userDefinedLabel;
    }

    public String getUserDefinedClassSuffix() {
        if (this.userDefinedClassSuffix != null) {
            return this.userDefinedClassSuffix;
        }
        ValueExpression _vb = getValueExpression("userDefinedClassSuffix");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setUserDefinedClassSuffix(String userDefinedClassSuffix) {
        this.userDefinedClassSuffix = userDefinedClassSuffix;
    }

    public String getLinkTarget() {
        if (this.linkTarget != null) {
            return this.linkTarget;
        }
        ValueExpression _vb = getValueExpression("linkTarget");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setLinkTarget(String linkTarget) {
        this.linkTarget = linkTarget;
    }

    /**
     * Whatever this returns is handed on as is; nothing here joins it to a query.
     */
    public String getQueryAddition() {
        if (this.queryAddition != null) {
            return this.queryAddition;
        }
        ValueExpression _vb = getValueExpression("queryAddition");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setQueryAddition(String queryAddition) {
        this.queryAddition = queryAddition;
    }

    public String getExpandMode() {
        if (this.expandMode != null) {
            return this.expandMode;
        }
        ValueExpression _vb = getValueExpression("expandMode");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setExpandMode(String expandMode) {
        this.expandMode = expandMode;
    }

    /**
     * The same lookup order applies, and the expression is evaluated anew on each call while the
     * field stays null.
     */
    public String getRoot() {
        if (this.root != null) {
            return this.root;
        }
        ValueExpression _vb = getValueExpression("root");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getVideoResultsTbHeight() {
        if (this.videoResultsTbHeight != null) {
            return this.videoResultsTbHeight;
        }
        ValueExpression _vb = getValueExpression("videoResultsTbHeight");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setVideoResultsTbHeight(String videoResultsTbHeight) {
        this.videoResultsTbHeight = videoResultsTbHeight;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Layout: 0 superclass, 1 resultSetSize, 2 userDefinedLabel, 3 userDefinedClassSuffix, 4
        // linkTarget, 5 queryAddition, 6 expandMode, 7 root, 8 videoResultsTbHeight. Adding an
        // attribute means growing the array and updating restoreState with the same index.
        Object _values[] = new Object[9];
        _values[0] = super.saveState(_context);
        _values[1] = this.resultSetSize;
        _values[2] = this.userDefinedLabel;
        _values[3] = this.userDefinedClassSuffix;
        _values[4] = this.linkTarget;
        _values[5] = this.queryAddition;
        _values[6] = this.expandMode;
        _values[7] = this.root;
        _values[8] = this.videoResultsTbHeight;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        // Expects the nine-slot array from saveState; subclasses pass it in from their own slot 0.
        Object _values[] = (Object[]) _state;
        super.restoreState(_context, _values[0]);
        this.resultSetSize = (String) _values[1];
        this.userDefinedLabel = (String) _values[2];
        this.userDefinedClassSuffix = (String) _values[3];
        this.linkTarget = (String) _values[4];
        this.queryAddition = (String) _values[5];
        this.expandMode = (String) _values[6];
        this.root = (String) _values[7];
        this.videoResultsTbHeight = (String) _values[8];
    }
}
