/*
 * A table model over an array of PathedFile entries, with column names taken from the inherited
 * COLUMN_NAMES and translated. Every column of a row returns the same entry object. Only columns 0
 * and 4 can be edited: column 0 parses the value as a boolean for setSelected, and column 4 parses
 * it as an int for setValue. onEnabledChanged and onModeChanged push a value into each entry and
 * then fire an update for every row.
 */
package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over an array of file entries.
 */
public class PropertyTableModel8 extends AbstractTableModel
	implements DialogPage, ViewStateListener {

	private PathedFile[] properties;

	/**
	 * Constructor
	 * @param properties the rows of the table
	 */
	public PropertyTableModel8(PathedFile[] properties) {
		// A null array gives zero rows and makes both state callbacks do nothing.
		this.properties = properties;
	}

	/**
	 * @see TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	/**
	 * @see TableModel#getRowCount()
	 */
	public int getRowCount() {
		if (properties != null) {
			return properties.length;
		}
		return 0;
	}

	/**
	 * @see TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The column index is ignored, so renderers receive the whole entry and pick out what they
		// show.
		return properties[rowIndex];
	}

	/**
	 * @see ViewStateListener#onEnabledChanged(boolean)
	 */
	public void onEnabledChanged(boolean enabledState) {
		if (properties != null) {
			for (int i = 0; i < properties.length; i++) {
				properties[i].setSelected(enabledState);
			}
			fireTableRowsUpdated(0, properties.length - 1);
		}
	}

	/**
	 * @see ViewStateListener#onModeChanged(int)
	 */
	public void onModeChanged(int viewMode) {
		if (properties != null) {
			for (int i = 0; i < properties.length; i++) {
				properties[i].setValue(viewMode);
			}
			fireTableRowsUpdated(0, properties.length - 1);
		}
	}


	/**
	 * Determines the type of a column's cells
	 *
	 * @see TableModel#getColumnClass(int)
	 */
	static Class objectType;
	public Class getColumnClass(int columnIndex) {
		Class type = null;
		
		// Every column reports Object, since each cell holds the entry itself.
		type = 	objectType == null ? (objectType = classForName("java.lang.Object")) : objectType;
		
		return type;
	}

	/**
	 * @see TableModel#getColumnName(int)
	 */
	public String getColumnName(int columnIndex) {
		return LanguageManager.getInstance().translate(COLUMN_NAMES[columnIndex]);
	}

	/**
	 * @see TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		switch (columnIndex) {
			case 0:
				return true;
			case 4:
				return true;
			default:
				return false;
		}		
	}

	/**
	 * @see TableModel#setValueAt(Object, int, int)
	 */
	public void setValueAt(Object value, int row, int col) {		
		switch (col) {
			case 0:
				//Column 0: Check
				boolean isSelected=Boolean.valueOf(value.toString()).booleanValue();
				// Boolean.valueOf is true only for the text "true", ignoring case. Any other value
				// clears the selection.
				properties[row].setSelected(isSelected);
				fireTableCellUpdated(row, col);
				break;
			// Text that is not an integer makes Integer.parseInt throw NumberFormatException
			// before the entry changes.
			case 4:
				//Column 4: integer value
				int fileSC=Integer.parseInt(value.toString());
				properties[row].setValue(fileSC);
				fireTableCellUpdated(row, col);
				break;			
		}
	}
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
