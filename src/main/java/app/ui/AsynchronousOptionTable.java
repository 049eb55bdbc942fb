/*
 * Adds one row for an asynchronous flag to the stereotype table. Row count and last row index each
 * grow by one. getValueAt supplies that row's label and the model's current property value when
 * the base returns null. setValueAt sends column-1 edits to the base and, while the flag field is
 * false, also writes the boolean property for that row. In mode 0, column positions are mapped
 * through a fixed id table.
 */
package app.ui;

public class AsynchronousOptionTable extends StereotypeTableModel {
    private final int[] propertyIds;
    private static final String ASYNCHRONOUS_LABEL = "Asynchronous";
    private static final int OPTION_TRUE = 1;
    private final int asyncIndex;

    public int getRowCount() {
        return super.getRowCount() + 1;
    }

    public AsynchronousOptionTable() {
        super();
        // Row index for the asynchronous option, one past the base last row index, e.g. 8 gives
        // row 9.
        asyncIndex = super.getLastRowIndex() + 1;
        // Maps a column position to a property id in mode 0. The asynchronous row id sits second,
        // so position 1 maps to asyncIndex.
        propertyIds = new int[] {
                nameRow, asyncIndex, fillRow, connectorStyleColumn, lineRow,
                pinColumn, fromPointColumn, toPointColumn, stereotypeRow
            };
    }

    public Object getValueAt(int row, int col) {
        Object value = super.getValueAt(row, col);

        if (value == null) {
            if (row == asyncIndex) {
                if (col == 0) {
                    value = ASYNCHRONOUS_LABEL;
                } else if (col == 1) {
                    // The value column shows the model's stored "asynchronous" property, not a
                    // cached copy.
                    value = this.model.getProperty("asynchronous");
                }
            }
        }

        return value;
    }

    protected int getLastRowIndex() {
        return super.getLastRowIndex() + 1;
    }

    protected int getIndexedColumn(int col) {
        int actualColumn = col;

        if (this.mode == 0) {
            // col must lie in 0..8 here, or the array lookup throws.
            actualColumn = propertyIds[col];
        }

        return actualColumn;
    }

    public void setValueAt(Object value, int row, int col) {
        if (col == 1) {
            super.setValueAt(value, row, col);

            // The flag is set after the first write of this row, so while it stays true later
            // edits of the row reach only the base. The value must be a Boolean: another type
            // throws ClassCastException and null throws NullPointerException.
            if (!flagged && (row == asyncIndex)) {
                boolean asyncState = ((Boolean) value).booleanValue();
                this.model.setBooleanProperty("asynchronous", asyncState);
                flagged = true;
            }
        }
    }
}
