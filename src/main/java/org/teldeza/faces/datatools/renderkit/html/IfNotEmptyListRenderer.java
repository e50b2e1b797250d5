/*
 * Reuses the parent's way of writing children, with the test changed to at least one row.
 */
package org.teldeza.faces.datatools.renderkit.html;

/**
 * Renders the children only when the table named by for has at least one row.
 */
public class IfNotEmptyListRenderer extends IfEmptyListRenderer {

    protected boolean show(int rowCount) {
        return rowCount > 0;
    }
}
