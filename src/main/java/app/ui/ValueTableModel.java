/*
 * Table model over an array of NamedIntOption rows that also pushes mode and enabled changes to
 * every row, then fires a row update. Every cell returns the whole row object, and column names
 * are translations of COLUMN_NAMES. Only columns 0 and 3 accept edits, parsed as a boolean and an
 * int.
 */
package app.ui;

import javax.swing.table.AbstractTableModel;

public class ValueTableModel
	extends AbstractTableModel
	implements DialogPage, ViewStateListener
{
	static Class objectClass;
	private NamedIntOption[] items;

	static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Class getColumnClass(int column) {
  	// Loads Object's class once and caches it in the static field, so every column reports Object.
  	return objectClass==null?objectClass=loadClass("java.lang.Object"):objectClass;
  }

	public String getColumnName(int columnIndex)
	{
		LanguageManager languageManager=LanguageManager.getInstance();
		return languageManager.translate(COLUMN_NAMES[columnIndex]);
	}

	public void setValueAt(Object value, int rowIndex, int columnIndex)
	{
		switch (columnIndex) {
			// Boolean.valueOf gives false for any text other than true in any case, and column 3
			// throws NumberFormatException on non-numeric text.
			case 0: items[rowIndex].setSelected(Boolean.valueOf(value.toString()).booleanValue()); fireTableCellUpdated(rowIndex,columnIndex); break;
			case 3: items[rowIndex].setValue(Integer.parseInt(value.toString())); fireTableCellUpdated(rowIndex,columnIndex); break;
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		if (columnIndex==0 || columnIndex==3) return true;
		else return false;
	}

	public int getColumnCount()
	{
		return COLUMN_NAMES.length;
	}

	public int getRowCount()
	{
		return items!=null?items.length:0;
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		return items[rowIndex];
	}

	public ValueTableModel(NamedIntOption[] items)
	{
		super();
		this.items=items;
	}

  public void onModeChanged(int mode) {
		if (items!=null) {
	  	for (int i=0; i<items.length; i++) {
	  		items[i].setValue(mode);
	  	}
	  	fireTableRowsUpdated(0, items.length-1);
  	}
  }

	public void onEnabledChanged(boolean enabled)
	{
		if (items!=null) {
			for (int i=0; i<items.length; i++) {
				items[i].setSelected(enabled);
			}
			fireTableRowsUpdated(0, items.length-1);
		}
	}
}
