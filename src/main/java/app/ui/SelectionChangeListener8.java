/*
 * Refreshes the owning list panel's buttons whenever the list selection changes.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener8 implements ListSelectionListener {
	private final ItemListPanel owner;

	public void valueChanged(ListSelectionEvent e) {
		owner.updateButtons();
	}

	SelectionChangeListener8(ItemListPanel owner) {
		this.owner = owner;
	}
}
