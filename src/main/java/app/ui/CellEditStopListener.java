/*
 * Ends the current cell edit on the given BackupOptionCellEditor whenever an action event fires,
 * ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditStopListener implements ActionListener {

	private final BackupOptionCellEditor editor;

	public void actionPerformed(ActionEvent e) {
		editor.stopCellEditing();
	}

	CellEditStopListener(BackupOptionCellEditor editor) {
		this.editor = editor;
	}
}
