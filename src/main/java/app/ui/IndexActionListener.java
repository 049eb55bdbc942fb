/*
 * On any action, switches the preview dialog to mode 0 through setActiveMode, ignoring the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IndexActionListener implements ActionListener {
	private final PreviewDialog2 target;

	public void actionPerformed(ActionEvent e) {
		target.setActiveMode(0);
	}

	IndexActionListener(PreviewDialog2 previewDialog) {
		target = previewDialog;
	}
}
