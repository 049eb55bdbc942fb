/*
 * Passes each document insert, remove and attribute change to the matching handler on the editor's
 * caret, fetched afresh for every event rather than stored.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentChangeListener implements DocumentListener {
	

	private final SourceEditor editor;

	DocumentChangeListener(SourceEditor blockTextArea) {
		super();
		editor = blockTextArea;
	}

	public void removeUpdate(DocumentEvent event) {
		editor.getCaret().onRemoveUpdate(event);
	}

	public void insertUpdate(DocumentEvent event) {
		editor.getCaret().onInsertUpdate(event);
	}

	public void changedUpdate(DocumentEvent event) {
		editor.getCaret().onChangeUpdate(event);
	}
}
