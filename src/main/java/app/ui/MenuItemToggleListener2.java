/*
 * Shows or hides the toolbar keyed by a check-box menu item's action command, following the item's
 * selected state, records the key in the panel settings, and repaints.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * Used to update the toolbar selections
 *
 */

class MenuItemToggleListener2 implements java.awt.event.ActionListener
{
	private final AbstractToolbarPanel canvas;

	public void actionPerformed(ActionEvent p1)
	{
		String s = p1.getActionCommand();
		if (s != null)
		{
			ReorderableToolBar toolBar =(ReorderableToolBar)canvas.toolbars.get(s);
			if (toolBar != null)
			{
				// The event source must be a JCheckBoxMenuItem, otherwise this cast throws
				// ClassCastException.
				if (((JCheckBoxMenuItem)p1.getSource()).isSelected())
				{
					// add this toolbar
					canvas.add(toolBar);
					// Adding records the key through setDescription, while removing records it
					// through setTitle.
					canvas.settings.setDescription(s);
					canvas.repaint();
				}
				else
				{
					// remove this toolbar
					canvas.remove(toolBar);
					canvas.settings.setTitle(s);
					canvas.repaint();
				}
			}
		}
	}

	MenuItemToggleListener2(AbstractToolbarPanel p1)
	{
		super();
		canvas = p1;
	}
}
