/*
 * Read-only, single-column table model over a TypedItemList. Each row's value is the list item at
 * that index, and setModel replaces the list and tells the table that all data changed.
 */
package app.ui;

import javax.swing.table.AbstractTableModel;

public class DataTableModel extends AbstractTableModel {
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object value = null;

		// With no model the table reports zero rows and every cell reads null.
		if (model != null) {
			value = model.getItem(rowIndex);
		}
		return value;
	}

	public int getRowCount() {
		return (model != null) ? model.size() : 0;
	}

	public Class getColumnClass(int columnIndex) {
		return TypedItemList.class;
	}

	public int getColumnCount() {
		return 1;
	}

	private TypedItemList model;

	public void setModel(TypedItemList model) {
		this.model = model;
		fireTableDataChanged();
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		if (model != null) {
			// Only a non-empty string renames the row's item and fires a cell update; any other
			// value changes nothing.
			if (value instanceof String) {
				String str = value.toString();
				if (str.length() > 0) {
					model.getItem(rowIndex).setName(str);
					fireTableCellUpdated(rowIndex, columnIndex);
				}
			}
		}
	}

	public String getColumnName(int column) {
		return "";
	}

	public DataTableModel() {
	}
}
