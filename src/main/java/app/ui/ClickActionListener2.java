/*
 * Action handler that forwards every action event to its owning PreviewDialog2 by calling topPage.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickActionListener2 implements ActionListener {
	private final PreviewDialog2 owner;

	public void actionPerformed(ActionEvent event) {
		owner.topPage();
	}

	ClickActionListener2(PreviewDialog2 owner) {
		this.owner = owner;
	}
}
