/*
 * Item listener that ignores the event's details and calls onShowChanged on its SearchPanel2 for
 * every item state change.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateForwarder implements ItemListener {
	private final SearchPanel2 owner;
	public void itemStateChanged(ItemEvent e) {
		owner.onShowChanged();
	}
	ItemStateForwarder(SearchPanel2 owner) {
		this.owner = owner;
	}
}
