package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "..." button of a ColorPickerField: opens its color chooser.
 */
class ChooseButtonListener implements ActionListener {
	private final ColorPickerField owner;

	ChooseButtonListener(ColorPickerField owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.chooseColor();
	}
}
