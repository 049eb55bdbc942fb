package app.ui;

/**
 * Marks a table cell editor of this program (implemented by MultiLineCellEditor); callers use it
 * through the TableCellEditor methods only.
 */
public interface CellEditingSupport {
}
