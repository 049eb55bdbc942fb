package app.ui;

import javax.swing.table.TableCellEditor;

public class DefaultCellEditorFactory extends CellEditorProvider {

    /**
     * Creates the default CheckBoxCellEditor.
     *
     * @return a new <code>CheckBoxCellEditor</code>
     */
    @Override
    public TableCellEditor createEditor() {
        // Returns a new editor on every call, so callers never share one.
        return new CheckBoxCellEditor();
    }
}
