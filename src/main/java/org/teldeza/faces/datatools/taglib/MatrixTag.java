/*
 * Tag handler that builds an HtmlMatrix component, drawn by the Matrix renderer, and passes each
 * attribute of the tag onto it. The container calls one setter per attribute written in the page,
 * and each setter stores the raw ValueExpression. setProperties then copies each non-null field to
 * the component: as a string when the attribute is plain text, or as a value expression the
 * component evaluates later. The four attributes carrying row, column and header data are accepted
 * only as expressions. Plain text for any of them ends setProperties with a RuntimeException.
 */
package org.teldeza.faces.datatools.taglib;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import org.teldeza.faces.datatools.component.html.HtmlMatrix;

public class MatrixTag extends UIComponentELTag {

   /**
    * Size, colour and style attributes written literally reach the component as the text of the
    * attribute.
    */
   private ValueExpression borderWidth;
   private ValueExpression borderColor;
  
   private ValueExpression cellWidth;
   private ValueExpression cellHeight;
      
   private ValueExpression matrixWidth;
   private ValueExpression matrixHeight;
   
   private ValueExpression rows;
   private ValueExpression columns;
   
   /**
    * Row and column data, which setProperties accepts only as expressions.
    */
   private ValueExpression rowValue;
   private ValueExpression columnValue;
   
   /**
    * Literal names such as rowVar="r" reach the component as the string r.
    */
   private ValueExpression rowVar;
   private ValueExpression columnVar;
   
   /**
    * Header data, under the same expression-only rule as rowValue and columnValue.
    */
   private ValueExpression rowHeaderValue;
   private ValueExpression columnHeaderValue;
   
   private ValueExpression rowHeaderVar;
   private ValueExpression columnHeaderVar;
   
   private ValueExpression rowHeaderWidth;
   private ValueExpression columnHeaderHeight;
   
   private ValueExpression columnHeaderStyle;
   private ValueExpression rowHeaderStyle;
   private ValueExpression cellStyle;
   
   private ValueExpression title;
   
	public MatrixTag() {

	}

	public String getRendererType() {
		return "org.teldeza.faces.datatools.Matrix";
	}

	public String getComponentType() {
		return "org.teldeza.faces.datatools.HtmlMatrix";
	}

	/**
	 * After the superclass sets the common properties, every attribute follows one rule. A null
	 * field is skipped, literal text goes through the typed setter, and anything else is stored
	 * with setValueExpression under the property's name.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		
		HtmlMatrix mySelf = null;
		try {
			mySelf = (HtmlMatrix) component;
		} catch (ClassCastException cce) {
			throw new IllegalStateException(
					"Component "
							+ component.toString()
							+ " not expected type.  "
							+ "Expected: HtmlMultipleRowsSelector.  Perhaps you're missing a tag?");
		}
				
		// borderWidth="1" is literal text, so setBorderWidth("1") is called.
		// borderWidth="#{prefs.border}" is stored and evaluated by the component later.
		if (borderWidth != null) {
			if (borderWidth.isLiteralText()) {
				mySelf.setBorderWidth(borderWidth.getExpressionString());
			} else {
				mySelf.setValueExpression("borderWidth", borderWidth);
			}
		}
		if (borderColor != null) {
			if (borderColor.isLiteralText()) {
				mySelf.setBorderColor(borderColor.getExpressionString());
			} else {
				mySelf.setValueExpression("borderColor", borderColor);
			}
		}
		if (cellWidth != null) {
			if (cellWidth.isLiteralText()) {
				mySelf.setCellWidth(cellWidth.getExpressionString());
			} else {
				mySelf.setValueExpression("cellWidth", cellWidth);
			}
		}
		if (cellHeight != null) {
			if (cellHeight.isLiteralText()) {
				mySelf.setCellHeight(cellHeight.getExpressionString());
			} else {
				mySelf.setValueExpression("cellHeight", cellHeight);
			}
		}
		
		if (matrixWidth != null) {
			if (matrixWidth.isLiteralText()) {
				mySelf.setMatrixWidth(matrixWidth.getExpressionString());
			} else {
				mySelf.setValueExpression("matrixWidth", matrixWidth);
			}
		}
		
		if (matrixHeight != null) {
			if (matrixHeight.isLiteralText()) {
				mySelf.setMatrixHeight(matrixHeight.getExpressionString());
			} else {
				mySelf.setValueExpression("matrixHeight", matrixHeight);
			}
		}
		
		// rows="3" reaches setRows as the string 3, not as a number.
		if (rows != null) {
			if (rows.isLiteralText()) {
				mySelf.setRows(rows.getExpressionString());
			} else {
				mySelf.setValueExpression("rows", rows);
			}
		}
		
		if (columns != null) {
			if (columns.isLiteralText()) {
				mySelf.setColumns(columns.getExpressionString());
			} else {
				mySelf.setValueExpression("columns", columns);
			}
		}
		
		// The row data has no literal path: plain text throws here, and attributes copied after
		// this point never reach the component.
		if (rowValue != null) {
			if (rowValue.isLiteralText()) {
				throw new RuntimeException("rowValue must be a value binding to a backing bean containing the rows of the matrix");
			} else {
				mySelf.setValueExpression("rowValue", rowValue);
			}
		}
		
		if (columnValue != null) {
			if (columnValue.isLiteralText()) {
				throw new RuntimeException("columnValue must be a value binding to a backing bean containing the columns of the matrix");
			} else {
				mySelf.setValueExpression("columnValue", columnValue);
			}
		}
		
		if (rowVar != null) {
			if (rowVar.isLiteralText()) {
				mySelf.setRowVar(rowVar.getExpressionString());
			} else {
				mySelf.setValueExpression("rowVar", rowVar);
			}
		}
		
		if (columnVar != null) {
			if (columnVar.isLiteralText()) {
				mySelf.setColumnVar(columnVar.getExpressionString());
			} else {
				mySelf.setValueExpression("columnVar", columnVar);
			}
		}
		
		// Header data must also be a binding. A literal throws for the same reason as rowValue and
		// columnValue.
		if (rowHeaderValue != null) {
			if (rowHeaderValue.isLiteralText()) {
				throw new RuntimeException("rowHeaderValue must be a value binding to a backing bean containing the rowHeader of the matrix");
			} else {
				mySelf.setValueExpression("rowHeaderValue", rowHeaderValue);
			}
		}
		
		if (columnHeaderValue != null) {
			if (columnHeaderValue.isLiteralText()) {
				throw new RuntimeException("columnHeaderValue must be a value binding to a backing bean containing the columnHeader of the matrix");
			} else {
				mySelf.setValueExpression("columnHeaderValue", columnHeaderValue);
			}
		}
		
		// Header variable names follow the usual rule: a literal passes its text, and an
		// expression is stored.
		if (rowHeaderVar != null) {
			if (rowHeaderVar.isLiteralText()) {
				mySelf.setRowHeaderVar(rowHeaderVar.getExpressionString());
			} else {
				mySelf.setValueExpression("rowHeaderVar", rowHeaderVar);
			}
		}
		
		if (columnHeaderVar != null) {
			if (columnHeaderVar.isLiteralText()) {
				mySelf.setColumnHeaderVar(columnHeaderVar.getExpressionString());
			} else {
				mySelf.setValueExpression("columnHeaderVar", columnHeaderVar);
			}
		}
		
		if (rowHeaderWidth != null) {
			if (rowHeaderWidth.isLiteralText()) {
				mySelf.setRowHeaderWidth(rowHeaderWidth.getExpressionString());
			} else {
				mySelf.setValueExpression("rowHeaderWidth", rowHeaderWidth);
			}
		}
		
		if (title != null) {
			if (title.isLiteralText()) {
				mySelf.setTitle(title.getExpressionString());
			} else {
				mySelf.setValueExpression("title", title);
			}
		}
		
		if (columnHeaderHeight != null) {
			if (columnHeaderHeight.isLiteralText()) {
				mySelf.setColumnHeaderHeight(columnHeaderHeight.getExpressionString());
			} else {
				mySelf.setValueExpression("columnHeaderHeight", columnHeaderHeight);
			}
		}
			
		if (columnHeaderStyle != null) {
			if (columnHeaderStyle.isLiteralText()) {
				mySelf.setColumnHeaderStyle(columnHeaderStyle.getExpressionString());
			} else {
				mySelf.setValueExpression("columnHeaderStyle", columnHeaderStyle);
			}
		}
		
		if (rowHeaderStyle != null) {
			if (rowHeaderStyle.isLiteralText()) {
				mySelf.setRowHeaderStyle(rowHeaderStyle.getExpressionString());
			} else {
				mySelf.setValueExpression("rowHeaderStyle", rowHeaderStyle);
			}
		}
		
		// Like the other styles, cellStyle is passed on as written when literal, or stored as an
		// expression otherwise.
		if (cellStyle != null) {
			if (cellStyle.isLiteralText()) {
				mySelf.setCellStyle(cellStyle.getExpressionString());
			} else {
				mySelf.setValueExpression("cellStyle", cellStyle);
			}
		}
	}

	/**
	 * Each setter only stores the expression the container supplies. Nothing is checked until
	 * setProperties runs.
	 */
	public void setBorderColor(ValueExpression borderColor) {
		this.borderColor = borderColor;
	}

	public void setBorderWidth(ValueExpression borderWidth) {
		this.borderWidth = borderWidth;
	}

	public void setCellHeight(ValueExpression cellHeight) {
		this.cellHeight = cellHeight;
	}

	public void setCellWidth(ValueExpression cellWidth) {
		this.cellWidth = cellWidth;
	}

	public void setMatrixHeight(ValueExpression matrixHeight) {
		this.matrixHeight = matrixHeight;
	}

	public void setMatrixWidth(ValueExpression matrixWidth) {
		this.matrixWidth = matrixWidth;
	}

	public void setTitle(ValueExpression title) {
		this.title = title;
	}

	public void setColumns(ValueExpression columns) {
		this.columns = columns;
	}

	public void setRows(ValueExpression rows) {
		this.rows = rows;
	}

	public void setColumnValue(ValueExpression columnValue) {
		this.columnValue = columnValue;
	}

	public void setColumnVar(ValueExpression columnVar) {
		this.columnVar = columnVar;
	}

	public void setRowValue(ValueExpression rowValue) {
		this.rowValue = rowValue;
	}

	public void setRowVar(ValueExpression rowVar) {
		this.rowVar = rowVar;
	}

	public void setColumnHeaderValue(ValueExpression columnHeaderValue) {
		this.columnHeaderValue = columnHeaderValue;
	}

	public void setColumnHeaderVar(ValueExpression columnHeaderVar) {
		this.columnHeaderVar = columnHeaderVar;
	}

	public void setRowHeaderValue(ValueExpression rowHeaderValue) {
		this.rowHeaderValue = rowHeaderValue;
	}

	public void setRowHeaderVar(ValueExpression rowHeaderVar) {
		this.rowHeaderVar = rowHeaderVar;
	}

	public void setRowHeaderWidth(ValueExpression rowHeaderWidth) {
		this.rowHeaderWidth = rowHeaderWidth;
	}

	public void setCellStyle(ValueExpression cellStyle) {
		this.cellStyle = cellStyle;
	}

	public void setColumnHeaderHeight(ValueExpression columnHeaderHeight) {
		this.columnHeaderHeight = columnHeaderHeight;
	}

	public void setColumnHeaderStyle(ValueExpression columnHeaderStyle) {
		this.columnHeaderStyle = columnHeaderStyle;
	}

	public void setRowHeaderStyle(ValueExpression rowHeaderStyle) {
		this.rowHeaderStyle = rowHeaderStyle;
	}
}
