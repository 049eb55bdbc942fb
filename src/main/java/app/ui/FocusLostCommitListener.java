/*
 * Focus listener that calls saveText on its DocumentationPane each time focus is lost and does
 * nothing when focus is gained.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusLostCommitListener implements FocusListener {
	private final DocumentationPane editor;

	FocusLostCommitListener(DocumentationPane pTarget) {
		editor = pTarget;
	}

	public void focusLost(FocusEvent fe) {
		editor.saveText();
	}
	
	public void focusGained(FocusEvent fe) {
		// no-op
	}

}
