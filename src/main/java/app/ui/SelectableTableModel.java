package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * Table model with a selectable row and a toggled flag.
 */
public abstract class SelectableTableModel extends AbstractTableModel {
    protected boolean enabled;
    /**
     * -1 means no row is selected.
     */
    protected int selectedRow = -1;

    public int getSelectedRow() {
        return selectedRow;
    }

    /**
     * Rejects every row by default, so selectRow changes nothing unless a subclass overrides this.
     */
    public boolean canSelect(int row) {
        return false;
    }

    public SelectableTableModel() {
        enabled = true;
    }

    public void selectRow(int n, boolean selected) {
        if (canSelect(n)) {
            selectedRow = n;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Selects the row and flips the flag.
     */
    public void toggleRow(int row) {
        // The flag's value before the flip is passed, and selectRow ignores it.
        selectRow(row, enabled);
        enabled = !enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
