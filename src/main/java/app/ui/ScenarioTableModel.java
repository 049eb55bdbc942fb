/*
 * Table model for a use-case scenario with a row-number column followed by "Actor input" and
 * "System Response". Row 0 repeats the column names, rows 1 to n show the steps at index row minus
 * 1, and row n+1 is an empty entry row; typing into it appends a step whose kind follows the
 * column.
 */
package app.ui;

import javax.swing.table.AbstractTableModel;

public class ScenarioTableModel extends AbstractTableModel implements CountedStore {
    // Empty until setScenario: a table built on the model asks its row count at once.
    private SortableVectorModel scenario = new SortableVectorModel(null);

    public void moveUp(int scenarioRow) {
        scenario.moveUp(scenarioRow-1);
        // The event covers this row and the one above it, both affected by the move.
        fireTableRowsUpdated(scenarioRow-1, scenarioRow);
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        boolean allowed = true;
        // Column 0 and the header row are never editable; the entry row always is, in both data
        // columns.
        if (columnIndex == 0 || rowIndex == 0 ) {
            allowed = false;
        } else {
            if (rowIndex == (scenario.getCount() + 1)){
                allowed = true;
            } else {
                ElementInfo step = scenario.getAt(rowIndex-1);
                if (columnIndex == 1) {
                    // A step row is editable only in its kind's column: column 1 for secondary
                    // steps and column 2 for primary ones.
                    allowed = (step.getKind() == ElementInfo.KIND_SECONDARY) ? true : false;
                } else {
                    allowed = (step.getKind() == ElementInfo.KIND_PRIMARY) ? true : false;
                }
            }
        }
        return allowed;
    }

    public int getColumnCount() { return 3; }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex){
        if (rowIndex == (this.scenario.getCount() + 1) && columnIndex != 0) {
            // Blank or whitespace-only input into the entry row adds nothing.
            if (aValue == null || aValue.toString().trim().length() <= 0) {
                return;
            }
            // Example: with 3 steps the entry row is 4; text typed in column 2 inserts a kind-2
            // step at index 3, and row 5 then becomes the entry row.
            int kind = (columnIndex == 2) ? 2 : 1;
            this.scenario.insertAt(rowIndex-1, kind, aValue.toString());
            fireTableRowsInserted(rowIndex, rowIndex);
        }
        // This also runs right after an insertion, setting the new step's label again to the same
        // text.
        if (columnIndex != 0 && aValue != null) {
            ElementInfo step = this.scenario.getAt(rowIndex-1);
            step.setLabel(aValue.toString());
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }

    public void setScenario(SortableVectorModel scenario) {
        this.scenario = scenario;
        fireTableDataChanged();
    }

    public void moveDown(int rowIndex) {
        scenario.moveDown(rowIndex-1);
        fireTableRowsUpdated(rowIndex, rowIndex+1);
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        Object result = null;
        if (columnIndex == 0) {
            result = new Integer(rowIndex);
        } else {
            if (rowIndex == 0) {
                result = getColumnName(columnIndex);
            } else {
                if (rowIndex == (scenario.getCount() + 1)){
                    result = "";
                } else {
                    result = scenario.getAt(rowIndex-1);
                }
            }
        }
        return result;
    }

    public void addStep(int step, String label ){
        // Appends: count+1 is the entry row, so the new step lands after the last one.
        insertStep(this.scenario.getCount() + 1, step, label);
    }

    public void deleteStep(int index) {
        scenario.removeAt(index-1);
        fireTableRowsDeleted(index, index);
    }

    public void updateStep(int index, int step) {
        ElementInfo stepInfo = this.scenario.getAt(index-1);
        stepInfo.setKind(step);
        fireTableRowsUpdated(index, index);
    }

    public String getColumnName(int col) {
        String name;
        if (col == 0) {
            name = "";
        } else {
            if (col == 1) {
                name = "Actor input";
            } else {
                name = "System Response";
            }
        }
        return name;
    }

    public SortableVectorModel getScenario() {
        return this.scenario;
    }

    public void deleteSteps(int [] indexes) {
        // Expects at least one row; the event spans from the first to the last given row, in the
        // order they were passed.
        int [] newIndexes = new int[indexes.length];
        for(int i = 0; i < newIndexes.length; i++){
            newIndexes[i] = indexes[i] - 1;
        }
        scenario.removeIndices(newIndexes);
        fireTableRowsDeleted(indexes[0], indexes[indexes.length - 1]);
    }

    public int getSize() {
        // The header and entry rows are counted too, so an empty scenario reports 2.
        return getRowCount();
    }

    public void insertStep(int index, int kind, String label){
        scenario.insertAt(index-1, kind, label);
        fireTableRowsInserted(index, index);
    }

    public int getRowCount(){
        return this.scenario.getCount() + 2;
    }
}
