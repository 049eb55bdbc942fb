/*
 * Table model over a Vector of ModelSource rows. The Vector passed to the constructor is used
 * directly, so changes appear in both. Every cell returns the whole row item; edits to columns 0,
 * 1 and 2 set the label, path and location. Moving a row swaps it with its neighbour and fires an
 * update for both rows.
 */
package app.ui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ItemTableModel3 extends AbstractTableModel implements ResourceListConstants {

static Class resourceItemClass;

public int getColumnCount() {
	
	return ResourceListConstants.COLUMN_NAMES.length;
}	

public String getColumnName(int column) {
	
	return ResourceListConstants.COLUMN_NAMES[column];
}

public Class getColumnClass(int columnIndex) {
	
	// Loads the class by name once and caches it in a static field, then returns it for every
	// column.
	return resourceItemClass == null? resourceItemClass = 
			(resourceItemClass = classForName("v.C00451")): resourceItemClass;
}

/**
 * Loads a class by name, reporting a missing class as an error.
 */
static Class classForName(String name) {
	try {
		return Class.forName(name);
	} catch (ClassNotFoundException cnfe) {
		throw new NoClassDefFoundError(cnfe.getMessage());
	}
}


public boolean isCellEditable(int rowIndex, int columnIndex) {

	ModelSource item = (ModelSource)rows.elementAt(rowIndex);
	
	boolean result = false;
	
	// Column 0 is read-only and columns 1 and 2 are editable. Any other column is read-only.
	switch (columnIndex) {
		case 0:
			result = false;
			break;
		case 1:
			result = item.getSourceType() == ModelSource.TYPE_URL? true: true;
			break;
		case 2:
			result = true;
			break;
		default:
	}
	
	return result;
}

public Object getValueAt(int rowIndex, int columnIndex) {
	
	return rows.elementAt(rowIndex);
}

public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
	
	ModelSource item = (ModelSource)rows.elementAt(rowIndex);
	
	switch (columnIndex) {
		case 0:
			item.setLabel(aValue.toString());
			break;
		case 1:
			item.setPath(aValue.toString());
			break;
		case 2:
			item.setLocation(aValue.toString());
			break;
		default:
	}
	fireTableCellUpdated( rowIndex, columnIndex);
}

public int getRowCount() {
	
	return rows.size();
}

public void removeRow(int row) {
	
	if (row >= 0 && row < rows.size()) {
		rows.remove(row);
		fireTableRowsDeleted(row, row);
	}
}

public void insertRow(ModelSource item, int row) {
	
	// The row may range from 0 to the current size; the size itself appends.
	rows.insertElementAt(item, row);
	fireTableRowsInserted(row, row);
}

public void moveRowDown(int row) {
	
	// The last row cannot move down. For example, row 2 of 3 rows returns without changes.
	if (row >= rows.size() - 1) return;
	
	Object down = rows.elementAt(row + 1);
	Object up = rows.elementAt(row);
		
	rows.setElementAt(up, row + 1);
	rows.setElementAt(down, row);
	
	fireTableRowsUpdated(row, row + 1);
}

public void moveRowUp(int row) {
	
	// Row 0 and out-of-range rows are left in place.
	if (row < 1 || row >= rows.size()) return;
	
	Object down = rows.elementAt(row -1);
	Object up = rows.elementAt(row);
	
	rows.setElementAt(up, row - 1);
	rows.setElementAt(down, row);
	fireTableRowsUpdated(row - 1, row);
}
/**
 * The rows of the table.
 */
protected Vector getRows() {
	return rows;
}
/**
 * The data vector.
 */
private Vector rows;
/**
 * The sole constructor.
 */
public ItemTableModel3(Vector items) {
	super();
	rows = items;		
}
}
