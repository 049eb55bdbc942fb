/*
 * On any action, asks the shared HelpLauncher to show the page named by the constant
 * ReverseClassSelectorDialog.HELP_PAGE, so every instance opens the same page.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the help page about reversing existing Java source files.
 */
class HelpLinkListener3 implements ActionListener {
	private final ReverseClassSelectorDialog owner;

	public void actionPerformed(ActionEvent event) {
		HelpLauncher.getInstance().showHelp(ReverseClassSelectorDialog.HELP_PAGE);
	}

	HelpLinkListener3(ReverseClassSelectorDialog owner) {
		this.owner = owner;
	}
}
