/*
 * Abstract TableCellEditor base that keeps a listener list and notifies it when editing stops or
 * is canceled, while subclasses supply only the editor component and the edited value.
 * stopCellEditing and cancelCellEditing call private fire methods. These copy the listener vector
 * into an array before calling each listener, and all of them pass one ChangeEvent created per
 * instance by the instance initializer. Every event is accepted as making the cell editable and as
 * selecting it.
 */
package app.ui;

import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public abstract class BaseCellEditor
    implements TableCellEditor
{
    private Vector listeners = new Vector();
    private ChangeEvent changeEvent;
    
    public void addCellEditorListener(CellEditorListener celleditorlistener)
    {
        // Null listeners and ones already registered are ignored, so each listener is notified at
        // most once per event.
        if (celleditorlistener != null && !listeners.contains(celleditorlistener))
            listeners.add(celleditorlistener);
    }

    public boolean shouldSelectCell(EventObject eventobject)
    {
        return true;
    }

    public abstract Object getCellEditorValue();

    public boolean  isCellEditable(EventObject eventobject)
    {
        return true;
    }

    public void cancelCellEditing()
    {
        fireEditingCanceled();
    }
    
    public boolean stopCellEditing()
    {
        // Stopping never refuses: listeners are told and true is returned whatever the current
        // value is.
        fireEditingStopped();
        return true;
    }
    
    public void removeCellEditorListener(CellEditorListener celleditorlistener)
    {
        listeners.remove(celleditorlistener);
    }
    
    public abstract Component getTableCellEditorComponent(JTable jtable, Object obj, boolean isSelected, int i, int j);
    
    private void fireEditingStopped()
    {
        int i = listeners.size();
        if (i > 0)
        {
            // The count is fixed and the listeners are copied first, so a listener that removes
            // itself or others during the loop does not disturb the iteration.
            CellEditorListener acelleditorlistener[] = new CellEditorListener[i];
            listeners.toArray(acelleditorlistener);
            for (int j = 0; j < i; j++)
                acelleditorlistener[j].editingStopped(changeEvent);

        }
    }
    
    private void fireEditingCanceled()
    {
        int i = listeners.size();
        if (i > 0)
        {
            CellEditorListener acelleditorlistener[] = new CellEditorListener[i];
            listeners.toArray(acelleditorlistener);
            for (int j = 0; j < i; j++)
                acelleditorlistener[j].editingCanceled(changeEvent);

        }
    }
    
    {
        // Runs before any constructor body, so the shared event, with this editor as its source,
        // exists before either fire method can use it.
        changeEvent = new ChangeEvent(this);
    }
}
