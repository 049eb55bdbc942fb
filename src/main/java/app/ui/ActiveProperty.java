package app.ui;

/**
 * ActiveProperty adds a row for the active property of a classifier.
 */
public class ActiveProperty extends ClassifierRowModel {
    public ActiveProperty() {
        // activeColumn becomes the superclass last row index plus one; an index of 2 gives 3. It is
        // compared with the row index in getValueAt and setValueAt.
        int count = super.getLastRowIndex() + 1;

        int col = count++;
        activeColumn = col;
    }

    public Object getValueAt(int row, int col) {
        Object result = super.getValueAt(row, col);

        // Only cells the superclass leaves null are filled here: the label in column 0 and the
        // flag in column 1.
        if (result == null) {
            if (row == activeColumn) {
                if (col == 0) {
                    result = ACTIVE_LABEL;
                } else if (col == 1) {
                    result = model.hasProperty("active");
                }
            }
        }

        return result;
    }

    protected int getLastRowIndex() {
        return super.getLastRowIndex() + 1;
    }

    public int getRowCount() {
        return super.getRowCount() + 1;
    }

    /**
     *  Sets the value in the cell at columnIndex and
     * rowIndex to aValue.
     */
    public void setValueAt(Object aValue, int row, int col) {
        // Only column 1 is passed on. The active flag is written to the model at most once per
        // instance.
        if (col == 1) {
            super.setValueAt(aValue, row, col);

            // Store the active flag once and mark the change.
            //
            if (!flagged && row == activeColumn) {
                boolean isActive = (Boolean) aValue;

                model.setBooleanProperty("active", isActive);
                flagged = true;
            }
        }
    }

    private final int activeColumn;
    private static final String ACTIVE_LABEL = LanguageManager.getInstance().translate("Active"); //$NON-NLS-1$
    private static final int ACTIVE_INDEX = 1;
}
