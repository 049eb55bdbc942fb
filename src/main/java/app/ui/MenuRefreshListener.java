/*
 * Calls onMenuOpen on the PaddedMenu it wraps each time the menu is selected; deselect and cancel
 * events are ignored.
 */
package app.ui;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Refreshes the menu when it is selected.
 */

class MenuRefreshListener implements MenuListener
{
	private final PaddedMenu updater;

	public void menuSelected(MenuEvent p1)
	{
		updater.onMenuOpen();
	}

	public void menuDeselected(MenuEvent p1)
	{
		;
	}

	public void menuCanceled(MenuEvent p1)
	{
		;
	}

	MenuRefreshListener(PaddedMenu p1){
		super();
		updater = p1;
	}
}
