/*
 * Forwards each TableCellEditor call to whichever editor was looked up for the row most recently
 * passed to getTableCellEditorComponent.
 */
package app.ui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/**
 * Table cell editor that delegates to the editor registered for the key
 * of the edited row.
 */
public class CellEditorDelegate implements javax.swing.table.TableCellEditor
{
    /**
     * Set only by getTableCellEditorComponent. Every forwarding method except isCellEditable
     * relies on it, so that call must come first.
     */
    private TableCellEditor editor;

    public Object getCellEditorValue()
    {
        return editor.getCellEditorValue();
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        Object key = null;
        // The cast requires the table's model to be a PropertyTableModel3. A null row key reaches
        // the registry as null, not as a string.
        key = ((PropertyTableModel3) table.getModel()).getKeyAt(row);
        editor = RendererEditorRegistry.getInstance().getEditor((key != null ? key.toString() : null));
        return editor.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public void cancelCellEditing()
    {
        editor.cancelCellEditing();
    }

    public void addCellEditorListener(CellEditorListener l)
    {
        editor.addCellEditorListener(l);
    }

    public boolean isCellEditable(EventObject anEvent)
    {
        // Always true, so whether a cell can be edited is not left to the delegate.
        return true;
    }

    public void removeCellEditorListener(CellEditorListener l)
    {
        editor.removeCellEditorListener(l);
    }

    public boolean shouldSelectCell(EventObject anEvent)
    {
        return editor.shouldSelectCell(anEvent);
    }

    public boolean stopCellEditing()
    {
        return editor.stopCellEditing();
    }
}
