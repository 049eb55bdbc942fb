import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 *
 * Custom column class with an editor returned by getEditor(). Also contains an
 * editable field
 *
 */
public class EditableColumn extends TableColumn {
    protected boolean editable;
    protected TableCellEditor editor;

    /** Duplicate another TableColumn */
    public void copyFrom(TableColumn column) {
        modelIndex = column.getModelIndex();
        identifier = column.getIdentifier();
        width = column.getWidth();
        minWidth = column.getMinWidth();
        setPreferredWidth(column.getPreferredWidth());
        maxWidth = column.getMaxWidth();
        headerRenderer = column.getHeaderRenderer();
        headerValue = column.getHeaderValue();
        cellRenderer = column.getCellRenderer();
        cellEditor = column.getCellEditor();
        isResizable = column.getResizable();
    }

    /** Returns the current editor */
    public TableCellEditor getEditor() {
        return editor;
    }

    /**
     * Returns a default editor to be used with this column.
     */
    protected TableCellEditor createDefaultEditor() {
        return new DefaultCellEditor(new JTextField());
    }

    /**
     * createDefaultEditor is called from the constructor, so an override runs before the
     * subclass's own field initializers. Columns start out editable.
     */
    public EditableColumn() {
        super();

        // Create default editor
        setEditor(createDefaultEditor());

        // Default editable
        editable = true;
    }

    /** Sets the editor for this column */
    public void setEditor(TableCellEditor newEditor) {
        editor = newEditor;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean b) {
        editable = b;
    }
}
