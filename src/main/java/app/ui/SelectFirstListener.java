/*
 * Applies connector style 0 through the DiagramPopupMenu2 owner on each action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectFirstListener implements ActionListener
{
	private final DiagramPopupMenu2 owner;

	SelectFirstListener(DiagramPopupMenu2 p)
	{
		owner = p;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.applyConnectorStyle(0);
	}
}
