/*
 * Routes a button's action event to the owning ModelFilterDialog by calling its acceptDialog
 * method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelActionListener implements ActionListener {
	private final ModelFilterDialog owner;

	public void actionPerformed(ActionEvent e) {
		owner.acceptDialog();
	}

	CancelActionListener(ModelFilterDialog parentHelpDialog) {
		owner = parentHelpDialog;
	}
}
