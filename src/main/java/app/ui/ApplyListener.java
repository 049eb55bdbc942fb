/*
 * Popup menu action that holds its menu and, on any event, hands the move to the menu's rowState
 * as it is at the time of the click.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Move Up item of the template row popup menu: moves the selected row of the owner's panel up.
 */
class ApplyListener implements ActionListener
{
	private final ItemPopupMenu owner;

	public void actionPerformed( ActionEvent ae )
	{
		owner.rowState.moveUp();
	}

	ApplyListener( ItemPopupMenu owner )
	{
		this.owner = owner;
	}
}
