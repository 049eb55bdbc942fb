/*
 * An AbstractCellEditor whose single text area is reused for every cell.
 * getTableCellEditorComponent loads the cell's text and field, and getCellEditorValue returns
 * whatever was typed.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellEditor;

/**
 * Text editor for the String cells of a RowHeightTable (the CRC card table): a text area in the
 * table's font. currentItem is the edited cell's field; its validation kind and multi-line flag
 * drive the key and focus listeners. The table remeasures its rows when editing stops.
 */
public class TextCellEditor extends AbstractCellEditor implements TableCellEditor {
    JTextArea textArea = new JTextArea();
    /**
     * Set on every edit start, and null until the first cell has been edited.
     */
    ElementStyle2 currentItem;

    public TextCellEditor(JTable table) {
        textArea.setFont(table.getFont());
        textArea.addKeyListener(new EditorKeyListener(this));
        textArea.addFocusListener(new CellFocusListener(this));
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The table's model must be a HierarchicalTableModel, or this cast throws.
        currentItem = ((HierarchicalTableModel) table.getModel()).getRow(row).getItem(column);
        // A null cell value starts the edit with an empty area rather than the text null.
        textArea.setText(value == null ? "" : value.toString());
        return textArea;
    }

    /** A mouse starts editing with a double click, as a text field editor does. */
    public boolean isCellEditable(EventObject event) {
        // Non-mouse starts such as keys or a null event are always allowed.
        return !(event instanceof MouseEvent) || ((MouseEvent) event).getClickCount() >= 2;
    }

    public Object getCellEditorValue() {
        return textArea.getText();
    }
}
