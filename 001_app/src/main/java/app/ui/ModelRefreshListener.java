package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the Refresh operation.
 */
class ModelRefreshListener implements ActionListener {
	private final ImportRoseOptionDialog browser;

	/**
	 * Refreshes the dialog's model view when Refresh fires.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		browser.modelView.refresh();
	}

	ModelRefreshListener(ImportRoseOptionDialog owner) {
		browser = owner;
	}
}
