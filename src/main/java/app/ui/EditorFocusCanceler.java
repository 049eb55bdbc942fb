/*
 * Focus listener that calls cancelCellEditing on the given ComboCellEditor2 whenever the watched
 * component loses focus.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class EditorFocusCanceler extends FocusAdapter {
	private final ComboCellEditor2 editor;

	EditorFocusCanceler(ComboCellEditor2 pEditor) {
		editor = pEditor;
	}

	public void focusLost(FocusEvent fe) {
		editor.cancelCellEditing();
	}
}
