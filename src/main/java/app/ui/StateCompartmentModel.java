/*
 * Adds two boolean rows to the parent table that show or hide a StateElement's action compartment
 * and its internal transition compartment. They are numbered just after the parent's last row, and
 * getLastRowIndex is raised by two so any further rows can follow them. Reads and writes go to the
 * parent first. The extra rows are handled only when the parent returns null or leaves flagged
 * false.
 */
package app.ui;

public class StateCompartmentModel extends StereotypeSlotModel {
    private static final String ACTION_LABEL = "Internal transition compartment";
    private static final int INDEX_OFFSET = 2;
    private static final String ACTION_NAME = "Action compartment";
    
    private final int actionIndex;
    private final int transitionIndex;
    
    @Override
    public void setValueAt(Object val, int indx, int column) {
        if (column == 1) {
            // If flagged is true after the parent's write, the parent took that row. Setting it
            // below passes the same signal on after this class handles its own rows.
            super.setValueAt(val, indx, column);
            if (! flagged) {
                if (indx == actionIndex) {
                    // For these rows val must be a Boolean.
                    boolean visible = ((Boolean) val).booleanValue();
                    ((StateElement) owner).setActionCompartmentVisible(visible);
                    flagged = true;
                } else if (indx == transitionIndex) {
                    boolean visible = ((Boolean) val).booleanValue();
                    ((StateElement) owner).setInternalTransitionVisible(visible);
                    flagged = true;
                }
            }
        }
    }
    
    @Override
    public int getRowCount() {
        return super.getRowCount() + INDEX_OFFSET;
    }

    public StateCompartmentModel() {
        // The two extra rows are placed from the parent's last row index. An index of 3 gives
        // actionIndex 4 and transitionIndex 5.
        int index = super.getLastRowIndex();
        
        // The constructor calls super.getLastRowIndex() explicitly, because the override below
        // would already add the offset and shift both rows.
        actionIndex = index + 1;
        transitionIndex = index + 2;
    }

    @Override
    protected int getLastRowIndex() {
        return super.getLastRowIndex() + INDEX_OFFSET;
    }

    @Override
    public Object getValueAt(int indx, int column) {
        // The parent returns null for rows it does not own, which lets the two extra rows be
        // answered here.
        Object result = super.getValueAt(indx, column);
        if (result == null) {
            if (indx == actionIndex) {
                if (column == 0) {
                    result = ACTION_NAME;
                } else {
                    result = Boolean.valueOf(((StateElement) owner).isActionCompartmentVisible());
                }
            } else if (indx == transitionIndex) {
                if (column == 0) {
                    result = ACTION_LABEL;
                } else {
                    result = Boolean.valueOf(((StateElement) owner).isInternalTransitionVisible());
                }
            }
        }
        return result;
    }
}
