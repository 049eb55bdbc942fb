/*
 * Refreshes the transition editor's label on every property change, whatever property or values
 * the event carries.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RefreshListener16 implements PropertyChangeListener {
	private final TransitionEditor editor;

	public void propertyChange(PropertyChangeEvent e) {
		editor.refreshLabel();
	}

	RefreshListener16(TransitionEditor editor) {
		this.editor = editor;
	}
}
