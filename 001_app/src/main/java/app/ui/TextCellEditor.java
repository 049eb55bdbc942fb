package app.ui;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Text editor for the String cells of a RowHeightTable (the CRC card table): a text field in the
 * table's font. The table remeasures its rows when editing stops.
 */
public class TextCellEditor extends DefaultCellEditor {

    public TextCellEditor(JTable table) {
        super(new JTextField());
        getComponent().setFont(table.getFont());
    }
}
