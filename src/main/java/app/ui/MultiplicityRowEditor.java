package app.ui;

/**
 * Special case: edit the multiplicity of an association.
 * This simulates the multiplicity as an extra row.
 */
public class MultiplicityRowEditor
    extends StereotypeSlotModel {

    private static final String multiplicityLabel = "Multiplicity";

    private final int multiplicityRowIndex;

    // - static fields -----------------------------------------------------

    // - index of the editable column
    private static final int EDITABLE_COLUMN = 1;




    /**
     * Only column 1 is written. The first edit of the multiplicity row goes to the model, and
     * flagged then stops later edits from being copied.
     */
    public void setValueAt(Object value, int row, int column) {
        if (column == EDITABLE_COLUMN) {
            super.setValueAt(value, row, column);

            if (flagged==false && row==multiplicityRowIndex) {
                model.setDisplayName("multiplicity", (String)value);
                flagged = true;
            }
        }
    }

    /**
     * The extra row index is one past the base last row index. For example, 3 puts it at
     * row 4.
     */
    public MultiplicityRowEditor() {
        int startRow = super.getLastRowIndex() + 1;
        multiplicityRowIndex = startRow++;
    }

    public int getRowCount() {
        return super.getRowCount() + 1;
    }

    protected int getLastRowIndex() {
        return super.getLastRowIndex() + 1;
    }

    /**
     * The label and the model value fill the extra row only where the base model returns null.
     */
    public Object getValueAt(int row, int column) {
        Object rv = super.getValueAt(row, column);
        if (rv==null && row==multiplicityRowIndex) {
            if (column==0)
                rv = multiplicityLabel;
            else if (column==1)
                rv = model.getAttribute("multiplicity");
        }

        return rv;
    }
}
