/*
 * Stops the cell edit whenever the editor component loses focus, so clicking elsewhere ends the
 * edit.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class EditorFocusListener extends FocusAdapter {
	private final ShapeCellEditor editor;

	EditorFocusListener(ShapeCellEditor editor) {
		this.editor = editor;
	}

	public void focusLost(FocusEvent event) {
		editor.stopCellEditing();
	}
}
