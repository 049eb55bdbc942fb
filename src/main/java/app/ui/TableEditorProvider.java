package app.ui;

import javax.swing.table.TableCellEditor;

public class TableEditorProvider extends CellEditorProvider {

    /**
     * Returns a new PaletteColorCellEditor on every call; no instance is shared.
     */
    public TableCellEditor createEditor() {
        return new PaletteColorCellEditor();
    }
}
