package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double click on an enabled ColorPickerField opens its color chooser, as its button does.
 */
class PickerMouseListener extends MouseAdapter {
	private final ColorPickerField owner;

	PickerMouseListener(ColorPickerField owner) {
		this.owner = owner;
	}

	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2 && owner.isEnabled()) {
			owner.chooseColor();
		}
	}
}
