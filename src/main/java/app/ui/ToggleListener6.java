/*
 * On each action, flips the owner menu's controller between active and inactive.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleListener6 implements ActionListener
{
	

	private final ViewMenu owner;
	ToggleListener6(ViewMenu _owner)
	{
		owner = _owner;
	}
	public void actionPerformed(ActionEvent ae)
	{
		owner.controller.setActive(!owner.controller.isActive());
	}
}
