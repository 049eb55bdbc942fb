/*
 * Table column that keeps its own editor and editable flag beside the inherited cell editor; the
 * constructor installs a text field editor and starts editable, and copyFrom carries a plain
 * column's settings over.
 */
package app.ui;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * A table column that carries its own cell editor and an editable flag.
 */
public class EditableTableColumn extends TableColumn {
    protected boolean editable;
    protected TableCellEditor editor;

    /**
     * Copies the inherited layout, header, rendering and cell editor fields from the given column,
     * leaving this column's editable flag and own editor untouched.
     */
    public void copyFrom(TableColumn column) {
        modelIndex = column.getModelIndex();
        identifier = column.getIdentifier();
        width = column.getWidth();
        minWidth = column.getMinWidth();
        // Goes through the setter rather than the field, so the value passes TableColumn's
        // clamping to the minimum and maximum widths.
        setPreferredWidth(column.getPreferredWidth());
        maxWidth = column.getMaxWidth();
        headerRenderer = column.getHeaderRenderer();
        headerValue = column.getHeaderValue();
        cellRenderer = column.getCellRenderer();
        cellEditor = column.getCellEditor();
        isResizable = column.getResizable();
    }

    public TableCellEditor getEditor() {
        return editor;
    }

    protected TableCellEditor createDefaultEditor() {
        return new DefaultCellEditor(new JTextField());
    }

    public EditableTableColumn() {
        setEditor(createDefaultEditor());
        editable = true;
    }

    public void setEditor(TableCellEditor editor) {
        this.editor = editor;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
