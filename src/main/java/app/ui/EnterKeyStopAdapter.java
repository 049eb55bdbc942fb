/*
 * Ends editing in the multi-line cell editor when Enter is pressed; this listener ignores all
 * other keys.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyStopAdapter extends KeyAdapter {
	private final MultiLineCellEditor editor;

	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			editor.stopCellEditing();
		}
	}

	EnterKeyStopAdapter(MultiLineCellEditor panel) {
		this.editor = panel;
	}
}
