/*
 * Ignores the event and has its GradientFillPanel reload its shape values on every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener8 implements ActionListener {
	private final GradientFillPanel owner;

	public void actionPerformed(ActionEvent e) {
        owner.loadShapeValues();
	}

	RefreshActionListener8( GradientFillPanel parent) {
		owner = parent;
	}

}
