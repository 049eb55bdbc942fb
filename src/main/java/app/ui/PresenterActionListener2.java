/*
 * Calls the format dialog factory's onTransparencyTyped on every action event and ignores what the
 * event contains.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PresenterActionListener2 implements ActionListener {

	private final FormatDialogFactory target;

	public void actionPerformed(ActionEvent e) {
		target.onTransparencyTyped();
	}

	PresenterActionListener2(FormatDialogFactory target) {
		this.target = target;
	}
}
