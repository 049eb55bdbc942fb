package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener58 implements ActionListener {
	private final BrowserPanel owner;

	/**
	 * Refreshes the browser panel first, then reloads its tree view.
	 */
	public void actionPerformed(ActionEvent evt) {
		this.owner.refresh();
		this.owner.treeView.reload();
	}

	RefreshActionListener58(BrowserPanel owner) {
		this.owner = owner;
	}

}
