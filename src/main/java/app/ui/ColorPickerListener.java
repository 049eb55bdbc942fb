/*
 * Opens a color chooser over the menu's owner component, starting from that component's current
 * background, and applies the chosen color as its new background.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

class ColorPickerListener implements ActionListener {
	ColorPickerListener(ContextMenu2 menu) {
		this.owner = menu;
	}

	private final ContextMenu2 owner;

	public void actionPerformed(ActionEvent evt) {
		final Color newColor = JColorChooser.showDialog(owner.owner, "Select Background Color", owner.owner.getBackground());
		// showDialog returns null when the dialog is cancelled, so a cancel leaves the background
		// as it was.
		if (newColor != null) {
            owner.owner.setBackground(newColor);
		}
	}
}
