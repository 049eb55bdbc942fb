/*
 * Edits boolean table cells with one centred check box, whose state is read from the SettingsCopy
 * held in the cell value. Columns 2 to 5 each map to one flag of that object, and for any other
 * column the box keeps its previous state. getCellEditorValue returns the box's state as a
 * Boolean.
 */
package app.ui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

public class CheckBoxCellEditor4 extends AbstractCellEditor implements
		TableCellEditor
{
	private JCheckBox checkBox;

	public CheckBoxCellEditor4()
	{
		checkBox = new JCheckBox();
		checkBox.setOpaque(true);
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		checkBox.addActionListener(new CellEditStopListener2(this));
		checkBox.addMouseMotionListener(new CellEditingCanceller(this));
	}

	public Object getCellEditorValue()
	{
		return new Boolean(checkBox.isSelected());
	}

	public boolean shouldSelectCell(EventObject anEvent)
	{
		return true;
	}

	public boolean isCellEditable(EventObject anEvent)
	{
		return true;
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int vColIndex)
	{
		// The cast requires every edited cell value to be a SettingsCopy; any other value throws
		// ClassCastException.
		SettingsCopy setting = (SettingsCopy)value;

		switch (vColIndex)
		{
			case 2:
				checkBox.setSelected(setting.isEnabled());

				break;

			case 3:
				checkBox.setSelected(setting.isVisible());

				break;

			case 4:
				checkBox.setSelected(setting.isExpanded());

				break;

			case 5:
				checkBox.setSelected(setting.isEnabled5());

				break;
		}

		return checkBox;
	}
}
