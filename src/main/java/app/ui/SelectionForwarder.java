/*
 * List selection listener that asks its panel to update its buttons on every selection change.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionForwarder implements ListSelectionListener {
	SelectionForwarder(ParameterEditorPanel2 panel) {
		this.owner = panel;
	}

	private final ParameterEditorPanel2 owner;

	public void valueChanged(ListSelectionEvent ev) {
		 this.owner.updateButtons();
	}
}
