/*
 * A label that paints nothing itself and passes every paint call to its owner's preview-frame
 * drawing.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class CanvasLabel extends JLabel {

	CanvasLabel (GradientFillPanel owner) {
		this.owner = owner;
	}

	public void paint (Graphics g) {
		owner.paintPreviewFrame (g);
	}

	private final GradientFillPanel owner;
}
