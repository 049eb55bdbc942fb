/*
 * Single-column table model over a Vector of ClassifierGroup rows. Each cell returns the row's
 * group object itself, and adding or removing rows fires row events so an attached table updates.
 */
package app.ui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ShapeTableModel extends AbstractTableModel {
    private Vector items = new Vector();
    public static final int COLUMN_NAME_INDEX = 0;
    public static final String[] COLUMN_NAMES = {"Category Name"};
    
    public ShapeTableModel() {
        super();
    }
    
    public ShapeTableModel(ClassifierGroup[] packageShapes) {
        super();
        for (int i=0; i<packageShapes.length; i++) {
            items.addElement(packageShapes[i]);
        }
    }
    
    public void removeItems(int[] rowNumbers) {
        ClassifierGroup[] items2 = new ClassifierGroup[rowNumbers.length];
        // Rows are turned into objects before anything is removed, because removing by index would
        // shift later rows: removing row 1 of five first would move row 3 to index 2.
        for (int i=0; i<items2.length; i++) {
            items2[i] = (ClassifierGroup)items.elementAt(rowNumbers[i]);
        }
        for (int i=0; i<items2.length; i++) {
            items.removeElement(items2[i]);
        }
        // Reports one range from the first to the last given index, so rowNumbers must be
        // non-empty, since rowNumbers[0] is read.
        fireTableRowsDeleted(rowNumbers[0], rowNumbers[rowNumbers.length-1]);
    }
    
    public String getColumnName(int colIndex) {
        return COLUMN_NAMES[colIndex];
    }
    
    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }
    
    public int getRowCount() {
        return this.items.size();
    }

    public Object getValueAt(int rowIndex, int colIndex) {
        // The column index is ignored because there is only one column.
        return items.elementAt(rowIndex);
    }
    
    public void addItem(ClassifierGroup pack) {
        items.addElement(pack);
        // Reports only the newly appended last row.
        fireTableRowsInserted(items.size()-1, items.size()-1);
    }
    
    public ClassifierGroup getItem(int row) {
        return (ClassifierGroup)items.elementAt(row);
    }
    
    public ClassifierGroup[] getItems() {
        ClassifierGroup[] ret = new ClassifierGroup[items.size()];
        items.toArray(ret);
        return ret;
    }
}
