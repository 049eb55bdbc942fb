/*
 * Mouse handling for a SpecificationPanel3's table: a double click presses its open button, and a
 * press outside the table clears the selection and commits any active edit. The popup trigger is
 * checked on both press and release, since platforms differ in which event is the trigger.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TablePopupMouseAdapter extends MouseAdapter
{
	private final SpecificationPanel3 owner;

	public void mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() > 1)
		{
			owner.openButton.doClick();
		}
	}

	public void mousePressed(MouseEvent e)
	{
		if (!owner.table.equals(e.getComponent()))
		{
			owner.table.clearSelection();
			if (owner.table.isEditing())
			{
				owner.table.getCellEditor().stopCellEditing();
			}
		}
		if (e.isPopupTrigger())
		{
			owner.showPopup(e);
		}
	}
	public void mouseReleased(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			owner.showPopup(e);
		}
	}

	TablePopupMouseAdapter(SpecificationPanel3 sp3)
	{
		owner = sp3;
	}
}
