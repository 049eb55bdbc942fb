/*
 * Single-line table cell editor with validation. The value is the trimmed text, the edited row is
 * kept for the validator, and editing ends only when the validator's check allows it. Listeners
 * are held in an array that add and remove replace wholesale, so each fire loop keeps iterating
 * the array it started with. When stopping is refused, a refocus task is queued instead.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class TextCellEditor5 extends JTextField implements TableCellEditor {
    private ValueValidator validator;
    /**
     * Never null; holds each listener at most once, with the newest at index 0.
     */
    private CellEditorListener[] listeners;
    private ChangeEvent changeEvent;
    private int row;
    private int clickCount;
    private Runnable refocusTask;

    public TextCellEditor5(ValueValidator validator) {
        listeners = new CellEditorListener[0];
        clickCount = 0;
        refocusTask = new SelectAllAndFocusTask(this);

        this.validator = validator;
        this.changeEvent = new ChangeEvent(this);
    }

    private boolean hasListener(CellEditorListener listener) {
        boolean found;

        found = false;
        if (listener != null) {
            for (int i = listeners.length - 1; !found && (i >= 0); i--) {
                if (listeners[i] == listener) {
                    found = true;
                }
            }
        }

        return found;
    }

    private void fireEditingStopped() {
        if (listeners.length > 0) {
            CellEditorListener[] array = listeners;
            // Walks from the end, so the earliest added listener hears first. A listener that
            // throws is logged and the remaining listeners still receive the event.
            for (int i = array.length - 1; i >= 0; i--) {
                try {
                    array[i].editingStopped(changeEvent);
                }
                catch (Throwable th) {
                    Log.logStackTraceDebug(th);
                }
            }

        }
    }

    private void fireEditingCanceled() {
        if (listeners.length > 0) {
            CellEditorListener[] array = listeners;
            for (int i=array.length - 1; i >= 0; i--) {
                try {
                    array[i].editingCanceled(changeEvent);
                }
                catch (Throwable th) {
                    Log.logStackTraceDebug(th);
                }
            }
        }
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        this.row = row;
        // value must be a String or null; any other type throws ClassCastException.
        setText((String) value);
        setBorder(BorderFactory.createLineBorder(Color.black));
        return this;
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return false;
    }

    public Object getCellEditorValue() {
        // Example: "  abc " is returned as "abc", and the validator sees the same trimmed text.
        return getText().trim();
    }

    public boolean isCellEditable(EventObject anEvent) {
        boolean editable;

        editable = false;
        // A null event always allows editing; non-mouse events never do.
        if (anEvent == null) {
            editable = true;
        }
        else if (anEvent instanceof MouseEvent) {
            // Mouse events alternate: the first returns false and sets clickCount to 1, and the
            // next returns true and resets it, whatever their click counts or cells.
            if (clickCount == 1) {
                clickCount = 0;
                editable = true;
            }
            else {
                clickCount++;
            }
        }
        return editable;
    }

    public boolean stopCellEditing() {
        String value;
        boolean stopped;

        stopped = false;
        value = (String) getCellEditorValue();
        // Editing stops, and listeners are told, only when validate returns false for this row.
        // When it returns true, editing continues and refocusTask runs later on the event thread.
        if (!validator.validate(row, value)) {
            stopped = true;
        }

        if (stopped) {
            this.fireEditingStopped();
        }
        else {
            SwingUtilities.invokeLater(this.refocusTask);
        }

        return stopped;
    }

    public void cancelCellEditing() {
        this.fireEditingCanceled();
    }

    public void removeCellEditorListener(CellEditorListener listener) {
        CellEditorListener[] array;

        if ((listener != null) && this.hasListener(listener)) {
            array= listeners;
            // Because hasListener confirmed a match and add refuses duplicates, exactly one entry
            // is skipped and j ends at -1.
            listeners = new CellEditorListener[array.length - 1];
            int j = listeners.length - 1;
            for (int i = array.length - 1; i >= 0; i--) {
                if (array[i] != listener) {
                    listeners[j--] = array[i];
                }
            }
            array = null;
        }
    }

    public void addCellEditorListener(CellEditorListener listener) {
        CellEditorListener[] array;

        if ((listener != null) && !this.hasListener(listener)) {
            array = listeners;
            listeners = new CellEditorListener[array.length + 1];
            // The new listener goes first and the existing ones shift up by one; for example,
            // adding C to [B, A] gives [C, B, A].
            listeners[0] = listener;
            for (int i = array.length - 1; i >= 0; i--) {
                listeners[i + 1] = array[i];
            }
            array = null;
        }
    }
}
