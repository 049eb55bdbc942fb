/*
 * Table model over a node list, one row per item, with column names from the shared constants.
 * Every cell returns the whole row item and every column reports String as its class. Editing
 * column 0 sets the item's label. Editing any other column sets the item's value unless the item
 * is a SortableVectorModel, and the edited cell is reported changed in both cases.
 */
package app.ui;

import javax.swing.table.AbstractTableModel;

public class PropertyTableModel7 extends AbstractTableModel implements
		UseCaseDescriptionConstants {

	public PropertyTableModel7(NodeList2 elements) {
		this.elements = elements;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so callers need no try
	 * block.
	 */
	static Class classForName(String p_name) {
		Class _ctmp = null;
		try {
			_ctmp = Class.forName(p_name);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
		return _ctmp;
	}

	public int getColumnCount() {
		return UseCaseDescriptionConstants.COLUMN_NAMES.length;
	}

	public String getColumnName(int column) {
		return UseCaseDescriptionConstants.COLUMN_NAMES[column];
	}

	public int getRowCount() {
		return elements.size();
	}

	public void setValueAt(Object value, int row, int column) {
		DiagramItemData item = elements.getItem(row);
		if ( column == 0 ) {
			item.setLabel(value.toString());
		} else if ( !(item instanceof SortableVectorModel) ) {
			item.setValue(value);
		}
		fireTableCellUpdated(row, column);
	}

	public Class getColumnClass(int columnIndex) {
		// The String class is looked up only on the first call and cached in the static field.
		return stringClass == null ? (stringClass = classForName("java.lang.String"))
				: stringClass;
	}

	public Object getValueAt(int row, int col) {
		DiagramItemData item = elements.getItem(row);
		return item;
	}

	public boolean isCellEditable(int row, int column) {
		if ( column == 0 ) {
			DiagramItemData item = elements.getItem(row);
			// Name cells are editable only for visible items, while other columns always are.
			return item.isVisible();
		} else {
			return true;
		}
	}

	private NodeList2 elements;

	public static final int NAME_COLUMN = 0;

	public static final int VALUE_COLUMN = 1;

	static Class stringClass;
}
