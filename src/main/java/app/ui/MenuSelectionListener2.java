/*
 * When a menu is selected, attaches the ProjectMenuBase's controller to that menu. The cast
 * requires every event source to be a JMenu; deselect and cancel do nothing.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuSelectionListener2 implements MenuListener
{

	public void menuSelected(MenuEvent event)
	{
		panel.controller.attachTo((JMenu)event.getSource());
	}

	public void menuDeselected(MenuEvent menuevent)
	{
	}

	public void menuCanceled(MenuEvent menuevent)
	{
	}

	private void init()
	{
	}

	private final ProjectMenuBase panel;

	MenuSelectionListener2(ProjectMenuBase mpm)
	{
		panel = mpm;
	}
}
