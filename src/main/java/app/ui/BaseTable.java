/*
 * Builds a JTable over a SelectableTableModel in which every column header shares one
 * SortableHeaderRenderer, and the header sends mouse clicks and motion to a
 * TableHeaderMouseHandler built over the same model and renderer.
 */
package app.ui;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

/**
 * Table over a SelectableTableModel with sortable column headers: every column shows a
 * SortableHeaderRenderer, and header clicks go through a TableHeaderMouseHandler, which selects
 * and toggles the model's column and tells its listener before (refresh) and after (close).
 */
public class BaseTable extends JTable {
    protected SortableHeaderRenderer headerRenderer = new SortableHeaderRenderer();
    /**
     * Holds the header mouse handler, not the model; it is registered below as both mouse and
     * motion listener.
     */
    protected TableHeaderMouseHandler tableModel;

    public BaseTable(SelectableTableModel model) {
        super(model);
        tableModel = new TableHeaderMouseHandler(model, headerRenderer);
        TableColumnModel columns = getColumnModel();
        // Renderers are set only on the columns present at construction, so columns added later
        // keep the default header renderer.
        for (int i = 0; i < columns.getColumnCount(); i++) {
            columns.getColumn(i).setHeaderRenderer(headerRenderer);
        }
        tableHeader.addMouseListener(tableModel);
        tableHeader.addMouseMotionListener(tableModel);
    }
}
