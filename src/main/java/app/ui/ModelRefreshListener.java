package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the Refresh operation.
 */
class ModelRefreshListener implements ActionListener {
	private final ImportRoseOptionDialog browser;

	/**
	 * Refreshes the dialog's panel from the model when Reset fires.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		browser.panel.refresh();
	}

	ModelRefreshListener(ImportRoseOptionDialog owner) {
		browser = owner;
	}
}
