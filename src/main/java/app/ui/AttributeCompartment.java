package app.ui;

public class AttributeCompartment extends MultiplicityActivePropertyModel {

    //~ Static fields/initializers /////////////////////////////////////////////////////////////////

    private static final String compartmentTitle = LanguageManager.getInstance().translate(
            "Attributes compartment");

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private final int attributeRow;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new AttributeCompartment object.
     */
    public AttributeCompartment() {
        // attributeRow is one past the superclass last row index. For example, 3 gives row 4.
        int row = super.getLastRowIndex() + 1;
        attributeRow = row++;
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public int getRowCount() {
        // One row is added on top of the superclass rows, for attribute visibility.
        return super.getRowCount() + EXTRA_ROWS;
    }

    /**
     * Gets the value of a specified cell.
     *
     * @param  row    The row of the cell to get the value of.
     * @param  column The column of the cell to get the value of.
     *
     * @return The value of the specified cell.
     */
    public Object getValueAt(int row, int column) {
        Object result = super.getValueAt(row, column);

        // Filled only when the superclass returns null for that cell, so superclass values take
        // precedence.
        if ((result == null) && (row == attributeRow)) {
            if (column == 0) {
                result = compartmentTitle;
            } else if (column == 1) {
                // owner must be a CollaborationObjectElement, or the cast throws
                // ClassCastException.
                result = ((CollaborationObjectElement) owner).isAttributesVisible();
            }
        }

        return result;
    }

    protected int getLastRowIndex() {
        return super.getLastRowIndex() + 1;
    }

    /**
     * Passes the value to the base class and, for the attribute row, updates the attribute
     * visibility of the collaboration object.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // Only column 1 edits are handled. Other columns are not even passed to the superclass.
        if (columnIndex == 1) {
            super.setValueAt(aValue, rowIndex, columnIndex);

            // While flagged is set, only the superclass sees the value. On the attribute row,
            // aValue must be a Boolean.
            if (!flagged) {
                if (rowIndex == attributeRow) {
                    boolean bvalue = ((Boolean) aValue).booleanValue();
                    ((CollaborationObjectElement) owner).setAttributesVisible(bvalue);
                }
            }
        }
    }

    //~ Static fields/initializers /////////////////////////////////////////////////////////////////

    private static final int EXTRA_ROWS = 1;
}
