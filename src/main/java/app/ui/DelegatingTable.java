/*
 * Row-header table whose model is built from a wrapped table, with row selection turned off and
 * rows sized to match that table.
 */
package app.ui;

import javax.swing.JTable;

public class DelegatingTable extends JTable {
    protected JTable table;

    public int getRowHeight(int i) {
        // Ignores the row index and returns the wrapped table's single row height, so each row
        // here matches that table's height.
        return this.table.getRowHeight();
    }

    public DelegatingTable(JTable jTable) {
        this.table = jTable;
        setModel(new RowNumberModel(this.table));
        setPreferredScrollableViewportSize(getMinimumSize());
        setRowSelectionAllowed(false);
    }
}
