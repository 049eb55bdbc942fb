/*
 * Passes each action event, unchanged, to the owning LicenseKeyPanel's saveRepository method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener10 implements ActionListener
{
	public void actionPerformed(ActionEvent e)
	{
		owner.saveRepository(e);
	}

	private final LicenseKeyPanel owner;

	ForwardingActionListener10(LicenseKeyPanel owner)
	{
		this.owner = owner;
	}
}
