/*
 * Any action event it receives makes the owning report options panel call updatePreview.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener18 implements ActionListener {

	private final ReportOptionsPanel owner;

	public void actionPerformed(ActionEvent e) {
		owner.updatePreview();
	}

	OwnerActionListener18(ReportOptionsPanel owner) {
		this.owner = owner;
	}

}
