/*
 * Opens the fixed help page on the steps to import an XMI file each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpLinkListener implements ActionListener {
	private final ImportPanel owner;

	public void actionPerformed(ActionEvent event) {
		HelpLauncher.getInstance().showHelp("Chapter10\\Steps_to_Import_an_XMI_File.htm");
	}

	HelpLinkListener(ImportPanel owner) {
		super();
		this.owner = owner;
	}
}
