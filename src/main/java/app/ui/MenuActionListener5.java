/*
 * Each time it fires, selects index 1 in the owning TextMenu, ignoring the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionListener5 implements ActionListener
{
	public void actionPerformed(ActionEvent event)
	{
		owner.selectIndex(1);
	}

	private final TextMenu owner;

	MenuActionListener5(TextMenu owner)
	{
		this.owner = owner;
	}
}
