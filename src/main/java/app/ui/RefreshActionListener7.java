package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener7 implements ActionListener {
	private final PdfPreviewDialog owner;
	/**
	 * Creates an instance.
	 * @param owningDialog The dialog that is this listener's owner.
	 */
	RefreshActionListener7(PdfPreviewDialog owningDialog) {
		owner = owningDialog;
	}

	/*
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// owner.controller must be set before the first click. The event itself is ignored.
		owner.controller.previousPage();
	}

}
