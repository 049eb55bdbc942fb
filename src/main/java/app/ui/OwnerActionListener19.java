/*
 * Any action event it receives makes the owning gradient fill panel call commitToShapes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener19 implements ActionListener {

	private final GradientFillPanel owner;

	public void actionPerformed(ActionEvent e) {
		owner.commitToShapes();
	}

	OwnerActionListener19(GradientFillPanel owner) {
		this.owner = owner;
	}

}
