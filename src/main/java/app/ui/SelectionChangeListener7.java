/*
 * Refreshes the owning TemplateParametersPanel's button states on every list selection event,
 * including events fired while the selection is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener7 implements ListSelectionListener {
	private final TemplateParametersPanel owner;

	public void valueChanged(ListSelectionEvent e) {
		owner.updateButtonStates();
	}

	SelectionChangeListener7(TemplateParametersPanel owner) {
		this.owner = owner;
	}
}
