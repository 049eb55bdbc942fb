/*
 * Adds one stereotype row to the inherited property table, one index past the inherited last row.
 * getRowCount and getLastRowIndex each add one for it. getValueAt supplies the row's label and the
 * model's stereotype attribute when the superclass has no value, and setValueAt writes edits in
 * that row's value column back to the model.
 */
package app.ui;

public class StereotypeTableModel extends PinConnector {
    private static final String STEREOTYPE_NAME = "Stereotype";
    /*
     * Column used to display value
     */
    private static final int VALUE_COLUMN = 1;
    protected final int stereotypeRow;

    /*
     * Maps displayed indices to the inherited indices when the mode is 0
     */
    private final int[] indexMap;

    /**
     * The extra row index is one past the inherited last row index; for an index of 7 it is 8.
     */
    public StereotypeTableModel() {
        // super is called explicitly so that this class's own +1 override of getLastRowIndex is
        // not applied twice.
        int counter = super.getLastRowIndex() + 1;
        stereotypeRow = counter++;

        indexMap = new int[] {nameRow,fillRow,connectorStyleColumn,lineRow,
            pinColumn,fromPointColumn,toPointColumn,stereotypeRow};
    }

    public Object getValueAt(int rowIndex,int colIndex) {
        Object value = super.getValueAt(rowIndex,colIndex);
        // The superclass value wins; the label and the attribute are returned only when the
        // superclass yields null for the stereotype row.
        if (value == null && rowIndex == stereotypeRow) {
            if (colIndex == 0) {
                return STEREOTYPE_NAME;
            } else if (colIndex == VALUE_COLUMN) {
                return model.getAttribute("stereotype");
            }

        }
        return value;
    }

    public int getRowCount() {
        return super.getRowCount() + 1;
    }

    protected int getLastRowIndex() {
        return super.getLastRowIndex() + 1;
    }

    protected int getIndexedColumn(int column) {
        if (mode == 0)
            return indexMap[column];
        else
            return column;
    }

    public void setValueAt(Object value,int row,int col) {
        if (col == VALUE_COLUMN) {
			super.setValueAt(value,row,col);
            // The superclass always receives the edit first, and the model is updated only when
            // flagged is false. A String is stored as a string property, and null or a
            // ModelElement5 as an object property; values of any other type are not written to the
            // model.
            if (!flagged && row == stereotypeRow) {
                if (value instanceof String) {
					model.setStringProperty("stereotype",
                        (String) value);
                } else if (value == null || value instanceof ModelElement5) {
					model.setObjectProperty("stereotype",
                        (ModelElement5) value);
                }
            }

        }
    }
}
