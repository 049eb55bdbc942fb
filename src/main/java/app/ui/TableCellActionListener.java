package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the entry dialog for the table cell addressed by the current selection, casting that
 * cell's value to DelegatingElementList.
 */
public class TableCellActionListener implements ActionListener {
    private EditableTable table;
    private ContextMenu4 selection;

    public EditableTable getTable() {
        return table;
    }

    public TableCellActionListener(EditableTable table, ContextMenu4 selection) {
        setTable(table);
        setSelection(selection);
    }

    public void setSelection(ContextMenu4 selection) {
        this.selection = selection;
    }

    /**
     * The column is taken from the selection's last index.
     */
    public int getColumn() {
        return getSelection().getLastIndex();
    }

    /**
     * The row is taken from the selection's anchor X rather than from its selected index.
     */
    public int getRow() {
        return getSelection().getAnchorX();
    }

    public int getIndex() {
        return getSelection().getSelectedIndex();
    }

    public ContextMenu4 getSelection() {
        return selection;
    }

    public void actionPerformed(ActionEvent e) {
        ModelBrowserController.getInstance().showEntryDialog((DelegatingElementList) getTable().getValueAt(getRow(), getColumn()));
    }

    public void setTable(EditableTable aValue) {
        table = aValue;
    }

}
