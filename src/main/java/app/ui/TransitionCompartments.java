/*
 * Adds two rows, the action compartment and the internal transition compartment, after the rows of
 * the base stereotype table model, and ties their column 1 values to visibility flags on the
 * owning StateElement. The constructor fixes the row ids from the base last row index. getValueAt
 * fills these rows only where the base returns null, and setValueAt passes changes on to the
 * owner.
 */
package app.ui;

public class TransitionCompartments extends StereotypeSlotModel {
    /**
     * Only column 1 edits are handled, and the value must be a Boolean for the compartment rows.
     * The base model stores the value first. After one compartment change is passed on, flagged is
     * set, and while it stays set no further compartment change reaches the owner.
     */
    public void setValueAt(Object value, int row, int col) {
        if (col == 1) {
            super.setValueAt(value, row, col);
            if (!flagged) {
                if (row == actionCompartmentId) {
                    boolean visible = ((Boolean)value).booleanValue();
                    ((StateElement)owner).setActionCompartmentVisible(visible);
                    flagged = true;
                }
                else if (row == internalTransitionCompartmentId) {
                    boolean visible = ((Boolean)value).booleanValue();
                    ((StateElement)owner).setInternalTransitionVisible(visible);
                    flagged = true;
                }
            }
        }
    }
    private static final String INTERNAL_TRANSITION_TITLE = "Internal transition compartment";
    public int getRowCount() {
        return super.getRowCount() + COMPARTMENT_COUNT_EXTRA;
    }
    public TransitionCompartments() {
        super();
        // Row ids derive from the base last row index. With 3 they are 4 and 5.
        int index = super.getLastRowIndex() + 1;
        actionCompartmentId = index++;
        internalTransitionCompartmentId = index++;
    }
    protected int getLastRowIndex() {
        return super.getLastRowIndex() + COMPARTMENT_COUNT_EXTRA;
    }
    /**
     * Column 0 gives the row title, and any other column gives the owner's current visibility
     * flag, boxed as a Boolean.
     */
    public Object getValueAt(int row, int col) {
        Object result = super.getValueAt(row, col);
        if (result == null) {
            if (row == actionCompartmentId) {
                if (col == 0)
                    result = ACTION_TITLE;
                else
                    result = ((StateElement)owner).isActionCompartmentVisible();
            }
            else if (row == internalTransitionCompartmentId) {
                if (col == 0)
                    result = INTERNAL_TRANSITION_TITLE;
                else
                    result = ((StateElement)owner).isInternalTransitionVisible();
            }
        }
        return result;
    }
    private static final int COMPARTMENT_COUNT_EXTRA = 2;
    private static final String ACTION_TITLE = "Action compartment";
    private final int actionCompartmentId;
    private final int internalTransitionCompartmentId;
}
