package app.ui;

import javax.swing.JTable;

/**
 * Told by the resizable tables when the user drags a column or a row to a new size.
 */
public interface ElementLayoutListener {

    /**
     * A column was resized to the given width.
     */
    void onResize(int column, int width);

    /**
     * A row of the table went from oldHeight to newHeight.
     */
    void onLayout(JTable table, int row, int oldHeight, int newHeight);
}
