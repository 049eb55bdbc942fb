/*
 * Adds one row after the parent model's last row to show and edit the element's multiplicity
 * attribute.
 */
package app.ui;

/**
  * Table model adding a multiplicity row
  */
public class MultiplicityTableModel extends StereotypeSlotModel {

    public void setValueAt(Object value, int r, int c) {
        if (c == 1) {
            super.setValueAt(value, r, c);
            // Only column 1 is handled, and only when the parent's setValueAt did not already
            // claim the row through flagged.
            if (!flagged && r == multiplicityRow) {
                model.setDisplayName("multiplicity", (String)value);
                flagged = true;
            }
        }
    }

    public int getRowCount() {
        return super.getRowCount() + 1;
    }

    public MultiplicityTableModel() {
        // If the parent's last row index is 5, the multiplicity row is 6, and getLastRowIndex
        // reports 6 so that any further rows come after it.
        int index = super.getLastRowIndex() + 1;
        multiplicityRow = index++;
    }

    protected int getLastRowIndex() {
        return super.getLastRowIndex() + 1;
    }

    public Object getValueAt(int r, int c) {
        Object value = super.getValueAt(r, c);
        // The parent returns null for rows it does not know, which lets this row fill in its own
        // label and value.
        if (value == null && r == multiplicityRow) {
            if (c == 0)
                value = "Multiplicity";
            else
            if (c == 1)
                value = model.getAttribute("multiplicity");
        }
        return value;
    }

    private final static int EXTRA_COLUMNS = 1;

    private static final String MULTIPLICITY_HEADER = "Multiplicity";

    private final int multiplicityRow;

}
