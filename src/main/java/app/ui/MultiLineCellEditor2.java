/*
 * Edits a table cell in a word-wrapping text area inside a scroll pane. Editing starts from the
 * label of a DiagramItemData value, or from empty text for any other value, and the result is the
 * text as a String. Mouse-started edits need a double click, while any other event starts editing
 * at once.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;

/**
  * Table cell editor
  */
public class MultiLineCellEditor2 extends AbstractCellEditor implements TableCellEditor, DepthLimits {

    public MultiLineCellEditor2() {
        textArea = new JTextArea();
        textArea.setBorder(new EmptyBorder(3, 3, 3, 3));
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        textArea.addKeyListener(new CellEditorKeyAdapter2(this));
        scrollPane = new JScrollPane(textArea);
    }

    /**
     * Returns a String rather than a DiagramItemData, so the table model receives plain text.
     */
    public Object getCellEditorValue() {
        return textArea.getText();
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        if (value instanceof DiagramItemData) {
            DiagramItemData item = (DiagramItemData)value;
            textArea.setText(item.getLabel());
        } else {
            textArea.setText("");
        }
        // The scroll pane, not the text area, becomes the editor component, so long text can
        // scroll inside the cell.
        return scrollPane;
    }

    public boolean isCellEditable(EventObject evt) {
        if (evt instanceof MouseEvent) {
            MouseEvent mouseEvent = (MouseEvent)evt;
            if (mouseEvent.getClickCount() != 2)
                return false;
            else
                return true;
        } else {
            return true;
        }
    }

    private JTextArea textArea;

    private JScrollPane scrollPane;

}
