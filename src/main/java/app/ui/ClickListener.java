/*
 * Forwards every action to the tree menu's openSelected and never reads the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickListener implements ActionListener
{
	private final ProjectTreeMenu menu;

	ClickListener(ProjectTreeMenu menu)
	{
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent e)
	{
	   menu.openSelected();
	}
}
