/*
 * Hands every action event, unchanged, to the owning BrowsePanel's onBrowse method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener21 implements ActionListener {

	private final BrowsePanel owner;

	public void actionPerformed(ActionEvent e) {
		owner.onBrowse(e);
	}

	ToolbarActionListener21(BrowsePanel adaptee) {
		this.owner = adaptee;
	}
}
