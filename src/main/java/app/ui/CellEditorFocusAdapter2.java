/*
 * Commits the owner's cell edit when its text field loses focus, and selects all of the field's
 * text when focus returns to it.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CellEditorFocusAdapter2 extends FocusAdapter
{
	private final TableCellEditorRenderer owner;

	CellEditorFocusAdapter2(TableCellEditorRenderer tce)
	{
		owner = tce;
	}

	public void focusLost(FocusEvent e)
	{
		owner.stopCellEditing();
	}

	public void focusGained(FocusEvent e)
	{
		owner.textField.selectAll();
	}
}
