/*
 * Calls moveDown on the owning popup menu's row state each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener39 implements ActionListener
{
	private final ItemPopupMenu owner;
	
	public void actionPerformed( ActionEvent ae )
	{
		owner.rowState.moveDown();
	}
	
	DelegatingActionListener39( ItemPopupMenu owner )
	{
		this.owner = owner;
	}
}
