/*
 * Opens the printer job's page setup dialog. It starts from the multi-page panel's format when
 * that toggle is selected, or else from the preview settings, and applies the result to the same
 * target.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PageDialogActionListener implements ActionListener {
	private final PrintPreview owner;
	public void actionPerformed(ActionEvent e) {
		if (owner.multiPageToggle.isSelected()) {
			owner.multiPagePanel.setPageFormat(owner.printerJob.pageDialog(owner.multiPagePanel.getPageFormat()));
		}
		else {
			owner.setPageFormat(owner.printerJob.pageDialog(owner.settings.getPageFormat()));
		}
	}
	PageDialogActionListener(PrintPreview owner) {
		this.owner = owner;
	}
}
