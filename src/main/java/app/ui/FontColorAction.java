package app.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

/**
 * Lets the user pick a font color in a modal dialog that starts from the chooser's current color.
 * On confirmation it stores the color, shows it as "r, g, b" text, repaints the swatch and
 * notifies change listeners.
 */
class FontColorAction implements ActionListener {

	private final ColorChooserPanel6 chooser;

	public void actionPerformed(ActionEvent actionEvent) {
		Color newColor = JColorChooser.showDialog(SwingUtilities.getRoot(chooser), "Font Color", chooser.color);
		// showDialog returns null on cancel, which leaves the color, text and listeners untouched.
		if (newColor != null) {
			chooser.color = newColor;
			chooser.colorField.setText(new StringBuffer().append(chooser.color.getRed()).append(", ").append(chooser.color.getGreen()).append(", ").append(chooser.color.getBlue()).toString());
			chooser.swatch.repaint();
			chooser.fireStateChanged(new ChangeEvent(chooser));
		}
	}

	FontColorAction(ColorChooserPanel6 chooser) {
		this.chooser = chooser;
	}
}
