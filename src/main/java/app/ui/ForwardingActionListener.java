/*
 * Forwards every action event unchanged to the mail form panel's onCategoryChanged handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener implements ActionListener {
	private final MailFormPanel target;

	public void actionPerformed(ActionEvent e) {
		target.onCategoryChanged(e);
    }

	ForwardingActionListener(MailFormPanel mailFormPanel) {
		target = mailFormPanel;
	}
}
