/*
 * Holds the settings of a grid that MatrixRenderer writes as an HTML table. Sizes, styles, title
 * and the names of request variables are plain strings; rows and columns are counts used when no
 * row or column values are given. Each getter returns the set value first and otherwise evaluates
 * the expression of the same name, so set values override expressions. rowValue, columnValue,
 * rowHeaderValue and columnHeaderValue have no fields and come only from expressions. saveState
 * and restoreState carry the set values across requests in one fixed array order.
 */
package org.teldeza.faces.datatools.component.html;

import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

/**
 * <p>A table whose cells render the children once per row and column.</p>
 */
public class HtmlMatrix extends UIComponentBase {

    public static final String COMPONENT_TYPE = "org.teldeza.faces.datatools.HtmlMatrix";
    public static final String COMPONENT_FAMILY = "org.teldeza.faces.datatools.Matrix";
    public static final String RENDERER_TYPE = "org.teldeza.faces.datatools.Matrix";

    /**
     * borderWidth goes to the table's border attribute; the other size and colour values become
     * CSS width, height and border-color declarations in MatrixRenderer, written as given.
     */
    private String borderWidth;
    private String borderColor;
    private String cellWidth;
    private String cellHeight;
    private String matrixWidth;
    private String matrixHeight;
    /**
     * Item counts for rows and columns, used by MatrixRenderer only when rowValue or columnValue
     * is null; each count yields the indexes 0 to count - 1.
     */
    private Integer rows;
    private Integer columns;
    /**
     * Request-scope names under which MatrixRenderer puts the current row item and column item
     * while it writes each cell.
     */
    private String rowVar;
    private String columnVar;
    /**
     * Names under which the current header item is put while the rowHeader or columnHeader facet
     * is written.
     */
    private String rowHeaderVar;
    private String columnHeaderVar;
    private String rowHeaderWidth;
    private String columnHeaderHeight;
    /**
     * Style text appended after the derived declarations, so its declarations come last in the
     * style attribute.
     */
    private String columnHeaderStyle;
    private String rowHeaderStyle;
    private String cellStyle;
    /**
     * Written as the table's caption when not null.
     */
    private String title;

    public HtmlMatrix() {
        // Ties the component to the renderer registered under RENDERER_TYPE.
        setRendererType(RENDERER_TYPE);
    }

    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Returns the set value if there is one, else evaluates the borderWidth expression on each
     * call without keeping the result; null means no border attribute is written.
     */
    public String getBorderWidth() {
        if (this.borderWidth != null) {
            return this.borderWidth;
        }
        ValueExpression _vb = getValueExpression("borderWidth");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setBorderWidth(String borderWidth) {
        this.borderWidth = borderWidth;
    }

    public String getBorderColor() {
        if (this.borderColor != null) {
            return this.borderColor;
        }
        ValueExpression _vb = getValueExpression("borderColor");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Works like the other string getters: a set value wins, an expression is read fresh each
     * time, and null leaves the width out of the cell style.
     */
    public String getCellWidth() {
        if (this.cellWidth != null) {
            return this.cellWidth;
        }
        ValueExpression _vb = getValueExpression("cellWidth");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setCellWidth(String cellWidth) {
        this.cellWidth = cellWidth;
    }

    public String getCellHeight() {
        if (this.cellHeight != null) {
            return this.cellHeight;
        }
        ValueExpression _vb = getValueExpression("cellHeight");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setCellHeight(String cellHeight) {
        this.cellHeight = cellHeight;
    }

    public String getMatrixWidth() {
        if (this.matrixWidth != null) {
            return this.matrixWidth;
        }
        ValueExpression _vb = getValueExpression("matrixWidth");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setMatrixWidth(String matrixWidth) {
        this.matrixWidth = matrixWidth;
    }

    public String getMatrixHeight() {
        if (this.matrixHeight != null) {
            return this.matrixHeight;
        }
        ValueExpression _vb = getValueExpression("matrixHeight");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setMatrixHeight(String matrixHeight) {
        this.matrixHeight = matrixHeight;
    }

    /**
     * A set value wins; an expression result is returned as it is, so the expression must yield an
     * Integer.
     */
    public Integer getRows() {
        if (this.rows != null) {
            return this.rows;
        }
        ValueExpression _vb = getValueExpression("rows");
        if (_vb != null) {
            return (Integer) _vb.getValue(getFacesContext().getELContext());
        } else {
            // With no value and no expression, 0 is stored in the field. It is then saved with the
            // state like a set value, and an expression added later is not read.
            this.rows = new Integer(0);
            return this.rows;
        }
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    /**
     * Parses the text as an integer: "5" gives 5, while text that is not a whole number throws
     * NumberFormatException.
     */
    public void setRows(String rows) {
        this.rows = new Integer(rows);
    }

    public Integer getColumns() {
        if (this.columns != null) {
            return this.columns;
        }
        ValueExpression _vb = getValueExpression("columns");
        if (_vb != null) {
            return (Integer) _vb.getValue(getFacesContext().getELContext());
        } else {
            // Same default as rows: 0 is stored. A null columnValue with 0 columns gives rows that
            // hold no data cells.
            this.columns = new Integer(0);
            return this.columns;
        }
    }

    public void setColumns(Integer columns) {
        this.columns = columns;
    }

    public void setColumns(String columns) {
        this.columns = new Integer(columns);
    }

    /**
     * Read only from the rowValue expression on each call, never stored or saved; MatrixRenderer
     * accepts a Collection or an array, and null falls back to the rows count.
     */
    public Object getRowValue() {
        ValueExpression _vb = getValueExpression("rowValue");
        if (_vb != null) {
            return _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    /**
     * Same as rowValue but for columns: no field, no saved state, and null falls back to the
     * columns count.
     */
    public Object getColumnValue() {
        ValueExpression _vb = getValueExpression("columnValue");
        if (_vb != null) {
            return _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    /**
     * Set value first, then the rowVar expression; null means the row item is not put where the
     * children can see it.
     */
    public String getRowVar() {
        if (this.rowVar != null) {
            return this.rowVar;
        }
        ValueExpression _vb = getValueExpression("rowVar");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setRowVar(String rowVar) {
        this.rowVar = rowVar;
    }

    public String getColumnVar() {
        if (this.columnVar != null) {
            return this.columnVar;
        }
        ValueExpression _vb = getValueExpression("columnVar");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setColumnVar(String columnVar) {
        this.columnVar = columnVar;
    }

    /**
     * Expression only. When null, MatrixRenderer writes no header column; when it is shorter than
     * the rows, the remaining row headers show an empty string.
     */
    public Object getRowHeaderValue() {
        ValueExpression _vb = getValueExpression("rowHeaderValue");
        if (_vb != null) {
            return _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    /**
     * Expression only; when null the header row is not written at all.
     */
    public Object getColumnHeaderValue() {
        ValueExpression _vb = getValueExpression("columnHeaderValue");
        if (_vb != null) {
            return _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    /**
     * Null leaves the header item out of the request map, while the rowHeader facet is still
     * written if it is present.
     */
    public String getRowHeaderVar() {
        if (this.rowHeaderVar != null) {
            return this.rowHeaderVar;
        }
        ValueExpression _vb = getValueExpression("rowHeaderVar");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setRowHeaderVar(String rowHeaderVar) {
        this.rowHeaderVar = rowHeaderVar;
    }

    /**
     * Null leaves the header item out of the request map, while the columnHeader facet is still
     * written if it is present.
     */
    public String getColumnHeaderVar() {
        if (this.columnHeaderVar != null) {
            return this.columnHeaderVar;
        }
        ValueExpression _vb = getValueExpression("columnHeaderVar");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setColumnHeaderVar(String columnHeaderVar) {
        this.columnHeaderVar = columnHeaderVar;
    }

    /**
     * Becomes a CSS width on every row header cell.
     */
    public String getRowHeaderWidth() {
        if (this.rowHeaderWidth != null) {
            return this.rowHeaderWidth;
        }
        ValueExpression _vb = getValueExpression("rowHeaderWidth");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setRowHeaderWidth(String rowHeaderWidth) {
        this.rowHeaderWidth = rowHeaderWidth;
    }

    /**
     * Becomes a CSS height on every column header cell.
     */
    public String getColumnHeaderHeight() {
        if (this.columnHeaderHeight != null) {
            return this.columnHeaderHeight;
        }
        ValueExpression _vb = getValueExpression("columnHeaderHeight");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setColumnHeaderHeight(String columnHeaderHeight) {
        this.columnHeaderHeight = columnHeaderHeight;
    }

    public String getColumnHeaderStyle() {
        if (this.columnHeaderStyle != null) {
            return this.columnHeaderStyle;
        }
        ValueExpression _vb = getValueExpression("columnHeaderStyle");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setColumnHeaderStyle(String columnHeaderStyle) {
        this.columnHeaderStyle = columnHeaderStyle;
    }

    public String getRowHeaderStyle() {
        if (this.rowHeaderStyle != null) {
            return this.rowHeaderStyle;
        }
        ValueExpression _vb = getValueExpression("rowHeaderStyle");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setRowHeaderStyle(String rowHeaderStyle) {
        this.rowHeaderStyle = rowHeaderStyle;
    }

    /**
     * Appended raw after width, height and border-color, so it needs its own semicolons between
     * declarations: "color:blue" after "width:40px;" gives "width:40px;color:blue".
     */
    public String getCellStyle() {
        if (this.cellStyle != null) {
            return this.cellStyle;
        }
        ValueExpression _vb = getValueExpression("cellStyle");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setCellStyle(String cellStyle) {
        this.cellStyle = cellStyle;
    }

    /**
     * Written as caption text through writeText.
     */
    public String getTitle() {
        if (this.title != null) {
            return this.title;
        }
        ValueExpression _vb = getValueExpression("title");
        if (_vb != null) {
            return (String) _vb.getValue(getFacesContext().getELContext());
        } else {
            return null;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Object saveState(FacesContext _context) {
        // Slot 0 is the base state and slots 1 to 18 hold the fields in declaration order.
        // restoreState reads the same slots, so adding a field means growing the array and
        // changing both methods in step. Expression-only values are not in this array; the base
        // class keeps the expressions.
        Object _values[] = new Object[19];
        _values[0] = super.saveState(_context);
        _values[1] = this.borderWidth;
        _values[2] = this.borderColor;
        _values[3] = this.cellWidth;
        _values[4] = this.cellHeight;
        _values[5] = this.matrixWidth;
        _values[6] = this.matrixHeight;
        _values[7] = this.rows;
        _values[8] = this.columns;
        _values[9] = this.rowVar;
        _values[10] = this.columnVar;
        _values[11] = this.rowHeaderVar;
        _values[12] = this.columnHeaderVar;
        _values[13] = this.rowHeaderWidth;
        _values[14] = this.columnHeaderHeight;
        _values[15] = this.columnHeaderStyle;
        _values[16] = this.rowHeaderStyle;
        _values[17] = this.cellStyle;
        _values[18] = this.title;
        return (_values);
    }

    @Override
    public void restoreState(FacesContext _context, Object _state) {
        Object _values[] = (Object[]) _state;
        // The base state is restored first, matching slot 0 of saveState; the casts assume the
        // array came from saveState of this class.
        super.restoreState(_context, _values[0]);
        this.borderWidth = (String) _values[1];
        this.borderColor = (String) _values[2];
        this.cellWidth = (String) _values[3];
        this.cellHeight = (String) _values[4];
        this.matrixWidth = (String) _values[5];
        this.matrixHeight = (String) _values[6];
        this.rows = (Integer) _values[7];
        this.columns = (Integer) _values[8];
        this.rowVar = (String) _values[9];
        this.columnVar = (String) _values[10];
        this.rowHeaderVar = (String) _values[11];
        this.columnHeaderVar = (String) _values[12];
        this.rowHeaderWidth = (String) _values[13];
        this.columnHeaderHeight = (String) _values[14];
        this.columnHeaderStyle = (String) _values[15];
        this.rowHeaderStyle = (String) _values[16];
        this.cellStyle = (String) _values[17];
        this.title = (String) _values[18];
    }
}
