/*
 * Table model over the given rows and column names whose every cell reports itself not editable.
 */
package app.ui;

import javax.swing.table.DefaultTableModel;

class NonEditableTableModel extends DefaultTableModel {
    private final AboutDialog owner;

    NonEditableTableModel(AboutDialog about, Object adata[][], Object aobj[]) {
        super(adata, aobj);
        owner = about;
    }

    public boolean isCellEditable(int i, int j) {
        return false;
    }
}
