/*
 * Swing action listener whose handler does nothing on any event; the constructor stores the given
 * preview dialog as owner.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener implements ActionListener {

	private final PdfPreviewDialog owner;

	/**
	 * Ignores every action event.
	 */
	public void actionPerformed(ActionEvent e) {
	
	}

	NoOpActionListener(PdfPreviewDialog owner) {
		this.owner = owner;
	}

}
