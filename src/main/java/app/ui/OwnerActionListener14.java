/*
 * Action listener that asks its ModelToolBar owner to refresh its selection whenever any action
 * event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener14 implements ActionListener {
	private final ModelToolBar owner;

	OwnerActionListener14(ModelToolBar owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		
		this.owner.refreshSelection();
	}
}
