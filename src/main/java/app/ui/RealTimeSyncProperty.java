/*
 * Property table for a class diagram that adds a row for real-time code synchronization when
 * ElementKind reports not enabled. The row's value is true only when both real-time generation and
 * the code pane are on, and checking it switches both. indexMap maps displayed rows to inherited
 * indexes, with the sync row placed between parent and zoom.
 */
package app.ui;

public class RealTimeSyncProperty extends PropertyTableModel6 {

    private final int syncIndex;

    private ClassDiagramEditor syncModel;
    private final int slotBase;

    private final int[] indexMap;
    private final int countValue;
    private static final String SYNC_PROPERTY_LABEL = "Real-time code synchronization";

    public int getRowCount() {
        return countValue;
    }

    public RealTimeSyncProperty() {
        // When enabled, the map holds only the ten inherited rows, and a syncIndex of -1 matches
        // no row, so no sync row appears.
        if (ElementKind.getInstance().isEnabled()){
            slotBase = 8;
            countValue = super.getRowCount();
            syncIndex = -1;
            indexMap = new int[] {
                super.nameIndex, 
                super.backgroundIndex, 
                super.gridIndex, 
                super.alignIndex, 
                super.colorIndex, 
                super.heightIndex, 
                super.visibleIndex, 
                super.widthIndex, 
                super.parentIndex,
                super.zoomIndex
            };
        } else {
            slotBase = 9;
            countValue = super.getRowCount() + 1;
            
            int runtimeIndex = slotBase;
    
            // The pre-increment gives syncIndex 10: runtimeIndex starts at slotBase 9 and is
            // raised before the assignment.
            syncIndex = ++runtimeIndex;
            
            indexMap = new int[] {
                super.nameIndex, 
                super.backgroundIndex, 
                super.gridIndex, 
                super.alignIndex, 
                super.colorIndex, 
                super.heightIndex, 
                super.visibleIndex, 
                super.widthIndex, 
                super.parentIndex,
                syncIndex,
                super.zoomIndex
            };
        }
    }
    
    public Object getValueAt (int row, int col) { 
        Object result = super.getValueAt(row, col);
        // The sync row is built here only when the superclass returns nothing for it: column 0
        // holds its label and column 1 its Boolean.
        if (result == null && row == syncIndex) {
            if (col == 0){
                result = SYNC_PROPERTY_LABEL;
            } else {
                result = (syncModel.isRealTimeGenCode() && syncModel.isCodePaneVisible()) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        return result; 
    }

    public void setModel(AbstractDiagram mdl) {
        super.setModel(mdl);
        // The diagram's model must be a ClassDiagramEditor, and setModel must come before the sync
        // row is read.
        this.syncModel = (ClassDiagramEditor) this.model;
    }

    public void setValueAt (Object value, int row, int col) {
        if (col == 1){
            super.setValueAt(value, row, col);
            if (!locked){
                if (row == syncIndex){
                    boolean selected = ((Boolean) value).booleanValue();
                    this.syncModel.setRealTimeGenCode(selected);
                    this.syncModel.setCodePaneVisible(selected);
                    // The first sync edit sets locked, so later sync edits are skipped while that
                    // inherited flag stays set.
                    locked = true;
                }
            }
        }
    }
                                              
    private int getSlotBase() {
        return slotBase;
    }

    protected int computeSize(int rowIndex){
        // With index -1 the row number is used as it is; otherwise it is mapped, for example row 9
        // to syncIndex when the sync row exists.
        return (this.index == -1) ? rowIndex : indexMap[rowIndex]; 
    }
}
