/*
 * Button listener that asks its palette color cell editor to show the color chooser popup.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "..." button of a palette color cell editor opens its color chooser popup.
 */
class PopupButtonListener implements ActionListener {
	private final PaletteColorCellEditor editor;

	PopupButtonListener(PaletteColorCellEditor editor) {
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent e) {
		// Every press calls the editor again; the listener keeps no state of its own.
		editor.showColorPopup();
	}
}
