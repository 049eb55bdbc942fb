/*
 * Passes every change event to the form diagram dialog so it can refresh its presentation preview.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StateChangeListener3 implements ChangeListener {
	private final FormDiagramDialog dialog;

	public void stateChanged(ChangeEvent event) {
		this.dialog.updatePresentationPreview(event);
	}

	StateChangeListener3(FormDiagramDialog dialog) {
		this.dialog = dialog;
	}
}
