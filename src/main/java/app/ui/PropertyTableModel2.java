/*
 * Two-column Swing table model (Name, Value) over a list of OptionItem2 rows. Column 0 shows the
 * item's label and column 1 the item itself. Only column 1 is editable, and edits are written
 * through to the item's setValue. Listeners are stored, but addRow and clearRows fire no
 * TableModelEvent.
 */
package app.ui;

import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class PropertyTableModel2 implements TableModel
{
	Vector listeners;

	String[] columnNames = { "Name", "Value" };

	protected Vector rows = new Vector();

	public int getRowCount()
	{
		return this.rows.size();
	}

	public PropertyTableModel2()
	{
		this.listeners = new Vector();
	}

	public void addTableModelListener(TableModelListener l)
	{
		this.listeners.add(l);
	}

	public void clearRows()
	{
		this.rows.clear();
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		Object entry = this.rows.get(rowIndex);
		// An entry that is not an OptionItem2 shows null in both columns.
		if ((entry instanceof OptionItem2))
		{
			OptionItem2 item = (OptionItem2)entry;
			if (columnIndex == 0)
			{
				return item.getLabel();
			}else {
				return item;
			}
		}

		return null;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		// Writes to column 0, or to a row that is not an OptionItem2, are ignored.
		if ((columnIndex == 1) && ((this.rows.get(rowIndex) instanceof OptionItem2)))
		{
			((OptionItem2)this.rows.get(rowIndex)).setValue(aValue);
		}
	}

	/**
	 * Every column reports String.class, because both entries of columnNames are Strings.
	 */
	public Class getColumnClass(int columnIndex)
	{
		return this.columnNames[columnIndex].getClass();
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return columnIndex > 0;
	}

	public String getColumnName(int columnIndex)
	{
		return this.columnNames[columnIndex];
	}

	public void addRow(OptionItem2 item)
	{
		this.rows.add(item);
	}

	public int getColumnCount()
	{
		return this.columnNames.length;
	}

	public void removeTableModelListener(TableModelListener l)
	{
		this.listeners.remove(l);
	}
}
