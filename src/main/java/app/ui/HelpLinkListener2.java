/*
 * Opens a fixed help page through the shared HelpLauncher on every action, whatever the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpLinkListener2 implements ActionListener
{
	private final WizardFrame owner;
	public void actionPerformed(ActionEvent ae)
	{
		HelpLauncher.getInstance().showHelp("Chapter3\\Dockable_Look_and_Feel_.htm");
		
	}
	HelpLinkListener2(WizardFrame _owner)
	{
		owner = _owner;
		
	}
}
