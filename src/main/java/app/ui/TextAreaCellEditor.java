/*
 * Multi-line table cell editor: the component handed to JTable is this panel, which holds a
 * word-wrapping JTextArea inside a scroll pane. Cell editor listeners are stored in JComponent's
 * inherited listenerList under the CellEditorListener class key. Stopping and cancelling both
 * reach those listeners through the fire methods. A double click starts editing from the mouse,
 * and the edited value is the area's raw text.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

public class TextAreaCellEditor extends JComponent implements TableCellEditor, DepthLimits {
    /**
     * The CellEditorListener class, loaded lazily and shared by all instances, serves as the
     * registration key in listenerList.
     */
    static Class cellEditorListenerClass;
    protected EventListenerList cellEditorListeners;
    /**
     * Created at the first notification and reused for every later one.
     */
    protected ChangeEvent changeEvent;
    private JTextArea textArea;
    private JScrollPane scrollPane;

    public TextAreaCellEditor() {
        super();
        this.cellEditorListeners = new EventListenerList();
        this.changeEvent = null;
        this.textArea = new JTextArea();
        this.textArea.setBorder(new EmptyBorder(3, 3, 3, 3));
        this.textArea.setLineWrap(true);
        this.textArea.setWrapStyleWord(true);
        // Focus loss and key handling are handed to helper listeners that are given this editor.
        this.textArea.addFocusListener(new EditorFocusLostListener(this));
        this.textArea.addKeyListener(new CellEditKeyAdapter(this));
        this.scrollPane = new JScrollPane(textArea);
        this.setLayout(new BorderLayout());
        this.add(this.scrollPane, BorderLayout.CENTER);
    }

    public CellEditorListener[] getCellEditorListeners() {
        return (CellEditorListener[]) listenerList.getListeners(cellEditorListenerClass == null ? (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")) : cellEditorListenerClass);
    }

    protected void fireEditingStopped() {
        Object[] listeners;

        listeners = listenerList.getListenerList();
        // listenerList holds class/listener pairs, so the loop steps back two at a time from the
        // last pair. It notifies the most recently added listener first and skips entries
        // registered under other classes.
        for (int i = listeners.length - 2;i >= 0; i -= 2) {
            if (listeners[i] == (cellEditorListenerClass == null ? (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")) : cellEditorListenerClass)) {
                if (this.changeEvent == null) {
                    changeEvent = new ChangeEvent(this);
                }
                ((CellEditorListener) listeners[i + 1]).editingStopped(changeEvent);
            }
        }
    }

    protected void fireEditingCanceled() {
        Object[] listeners;

        listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2;i >= 0; i -= 2) {
            if (listeners[i] == (cellEditorListenerClass == null ? (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")) : cellEditorListenerClass)) {
                if (this.changeEvent == null) {
                    changeEvent = new ChangeEvent(this);
                }
                ((CellEditorListener) listeners[i + 1]).editingCanceled(changeEvent);
            }
        }
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Anything other than a String, including null, opens the editor with an empty area.
        if (value instanceof String) {
            this.textArea.setText(value.toString());
        }
        else {
            this.textArea.setText("");
        }

        return this;
    }

    public void cancelCellEditing() {
        this.fireEditingCanceled();
    }

    /**
     * The text is returned untrimmed, with its line breaks.
     */
    public Object getCellEditorValue() {
        return this.textArea.getText();
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    public boolean isCellEditable(EventObject anEvent) {
        boolean result;

        result = true;
        // Mouse events need exactly two clicks, while keyboard or null events always allow
        // editing. For example, a single click has getClickCount 1, so the result is false.
        if (anEvent instanceof MouseEvent) {
            MouseEvent me = (MouseEvent) anEvent;
            if (me.getClickCount() == 2) {
                result = true;
            }
            else {
                result = false;
            }
        }
        return result;
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Stopping always succeeds: listeners are told, and true is returned without any validation.
     */
    public boolean stopCellEditing() {
        this.fireEditingStopped();
        return true;
    }

    public void removeCellEditorListener(CellEditorListener aListener) {
        listenerList.remove(cellEditorListenerClass == null ? (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")) : cellEditorListenerClass, aListener);
    }

    public void addCellEditorListener(CellEditorListener aListener) {
        listenerList.add(cellEditorListenerClass == null ? (cellEditorListenerClass = loadClass("javax.swing.event.CellEditorListener")) : cellEditorListenerClass, aListener);
    }
}
