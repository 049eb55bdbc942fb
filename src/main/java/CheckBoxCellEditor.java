/*
 * A table cell editor that is itself a centred, transparent check box for editing Boolean cell
 * values. getTableCellEditorComponent copies the cell's Boolean into the selection state, and
 * getCellEditorValue returns that state as a Boolean. An action listener built around this editor
 * is attached at construction. stopCellEditing and cancelCellEditing notify the registered
 * CellEditorListeners.
 */
import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class CheckBoxCellEditor extends JCheckBox
        implements TableCellEditor {
    private Vector listeners;

    public void addCellEditorListener(CellEditorListener listener) {
        if (listener != null ) {
          // The Vector is created only with the first listener; null listeners and listeners
          // already present are ignored.
          if (listeners == null) {
            listeners = new Vector();
            listeners.add(listener);
          }
          else if (!listeners.contains(listener))
              listeners.add(listener);
        }
    }

    private void fireEditingCanceled() {
        if (listeners != null) {
          int size = listeners.size();
          ChangeEvent changeEvent = new ChangeEvent(this);
          // Copying to an array first means a listener that removes itself during the callback
          // does not disturb this loop.
          CellEditorListener[] events = new CellEditorListener[size];
          listeners.toArray(events);
          for (int j = 0; j < size; j++) {
            events[j].editingCanceled(changeEvent);
          }
        }
    }

    public Object getCellEditorValue() {
        return Boolean.valueOf( isSelected() );
    }

    public Component getTableCellEditorComponent(
            JTable table, Object value, boolean isSelected, int row, int column) {
        // The value must be a non-null Boolean; anything else fails here with a ClassCastException
        // or NullPointerException.
        setSelected( ( (Boolean)value ).booleanValue() );
        return this;
    }

    public void cancelCellEditing() {
        fireEditingCanceled();
    }

    public boolean isCellEditable(EventObject event) {
        return true;
    }

    public void removeCellEditorListener(CellEditorListener listener) {
        if (listener == null || listeners == null)
          return;
        listeners.remove(listener);
        // Dropping the empty Vector returns the editor to its starting state, so the fire methods
        // skip all work.
        if (listeners.isEmpty())
          listeners = null;
    }

    public boolean stopCellEditing() {
        fireEditingStopped();
        // Editing is never refused: listeners are told editing stopped and true is always
        // returned.
        return true;
    }

    public boolean shouldSelectCell(EventObject event) {
        return true;
    }

    public CheckBoxCellEditor() {
        setOpaque(false);
        setBackground(null);
      addActionListener( new StopEditingListener(this) );
        setHorizontalAlignment( CENTER );
    }

    private void fireEditingStopped() {
        if (listeners != null) {
          int size = listeners.size();
          ChangeEvent changeEvent = new ChangeEvent(this);
          CellEditorListener[] events = new CellEditorListener[size];
          listeners.toArray(events);
          for (int j = 0; j < size; j++) {
            events[j].editingStopped(changeEvent);
          }
        }
    }
}
