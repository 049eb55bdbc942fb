/*
 * Confirms a shape category dialog: once its category panel validates and applies, spacing is set
 * to zero and isSelectedState is called.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmActionListener2
		implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		if (owner.categoryPanel.validateAndApply()) {
			owner.setSpacing(0);
			owner.isSelectedState();
		}
	}

	ConfirmActionListener2(ShapeCategoryDialog shapecategorydialog2) {
		owner = shapecategorydialog2;
	}

	private final ShapeCategoryDialog owner;
}
