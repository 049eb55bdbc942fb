/*
 * Provides a table cell editor that shows the cell's text in a centered text field inside a padded
 * panel and returns the typed string as the cell value. The field carries two focus listeners,
 * each built with this editor.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;

/**
 * Edits a table cell's text; mouse editing starts on a double click.
 */
public class ShapeCellEditor extends AbstractCellEditor implements TableCellEditor {

    private JPanel editorPanel;
    private JLabel leftLabel;
    private JLabel rightLabel;

    JTextField textField;

    public ShapeCellEditor() {
        super();
        editorPanel = new JPanel();
        textField = new JTextField();
        leftLabel = new JLabel("<<");
        rightLabel = new JLabel(">>");

        editorPanel.setLayout(new BorderLayout());
        textField.setHorizontalAlignment(JTextField.CENTER);
        editorPanel.add(textField, BorderLayout.CENTER);
        textField.addFocusListener(new EditorFocusListener(this));
        textField.addFocusListener(new SelectAllOnFocus(this));
        // Five pixels of empty space on the left and right keep the text away from the cell edges.
        editorPanel.setBorder(new EmptyBorder(0, 5, 0, 5));
    }

    public boolean isCellEditable(EventObject event) {
        if (event instanceof MouseEvent) {
            int clickCount = ((MouseEvent) event).getClickCount();
            // One click or three clicks both return false, so only exactly two clicks start an
            // edit; keyboard and other non-mouse starts are always allowed.
            return clickCount == 2;
        } else {
            return true;
        }
    }

    /**
     * DisplayTextNode values show their display text, and other values use toString. Whatever
     * went in, getCellEditorValue returns the plain String.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row,
                                                 int column) {
        if (value instanceof DisplayTextNode) {
            textField.setText(((DisplayTextNode) value).getDisplayText());
        } else {
            // A null value opens the editor empty instead of showing the word null.
            textField.setText(value == null ? "" : value.toString());
        }
        // The panel copies the table's background and font on every call, so the editor still
        // matches the table if those change later.
        editorPanel.setBackground(table.getBackground());
        Font font = table.getFont();
        leftLabel.setFont(font);
        textField.setFont(font);
        rightLabel.setFont(font);
        return editorPanel;
    }

    public Object getCellEditorValue() {
        return textField.getText();
    }
}
