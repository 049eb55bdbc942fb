/*
 * Edits a table cell's text in a multi-line text area inside a scroll pane. Editing starts on a
 * double click or on any event that is not a mouse event. The cell's value is shown as text, and
 * the area's text is returned as the edited value.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellEditor;

public class TextAreaCellEditor2 extends AbstractCellEditor implements TableCellEditor {
    JTextArea textArea = new JTextArea();
    private JScrollPane scrollPane;

    public void cancelCellEditing() {
        fireEditingCanceled();
    }

    public TextAreaCellEditor2() {
        textArea.setBorder(null);
        // The caret is replaced, and focus and key handlers are attached with this editor passed
        // to them.
        textArea.setCaret(new SelectionCaret());
        textArea.addFocusListener(new CellEditorFocusHandler3(this));
        textArea.addKeyListener(new CellEditorKeyAdapter(this));
        // The scroll pane, not the bare text area, is the component the table gets to show.
        scrollPane = new JScrollPane(textArea);
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        // Returning false asks the table not to change its cell selection when editing starts.
        return false;
    }

    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof MouseEvent) {
            // Single clicks return false so they only select; a double click starts editing.
            if (((MouseEvent) anEvent).getClickCount() == 2) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 int row,
                                                 int column) {
        // A null value shows as an empty area, and any other value shows as its toString text.
        textArea.setText((value == null) ? "" : value.toString());
        return scrollPane;
    }

    public boolean stopCellEditing() {
        // Stopping always succeeds; listeners are told at once, with no check of the text.
        fireEditingStopped();
        return true;
    }

    public Object getCellEditorValue() {
        return textArea.getText();
    }
}
