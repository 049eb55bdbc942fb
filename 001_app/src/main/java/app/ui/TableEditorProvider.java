package app.ui;

import javax.swing.table.TableCellEditor;

public class TableEditorProvider extends CellEditorProvider {

    /**
     * Returns a new ColorCellEditor3 on every call; no instance is shared.
     */
    public TableCellEditor createEditor() {
        return new ColorCellEditor3();
    }
}
