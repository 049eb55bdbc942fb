/*
 * Responds to an action by setting the wrapped panel's spacing to 2, then querying its selected
 * state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the dialog with Cancel.
 */
class ShowTwoPageListener implements ActionListener {

	private final TemplatePanel owner;

	public void actionPerformed(ActionEvent event) {
		owner.setSpacing(2);
		// The result of this call is discarded.
		owner.isSelectedState();
	}

	ShowTwoPageListener(TemplatePanel panel) {
		owner = panel;
	}
}
