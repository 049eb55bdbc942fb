/*
 * Label that paints its normal content first, then lets the colour selector panel draw its swatch
 * on top.
 */
import java.awt.Graphics;

import javax.swing.JLabel;

class PaintingLabel extends JLabel {
	private final ColorSelectorPanel owner;
	PaintingLabel(ColorSelectorPanel owner) {
		this.owner = owner;
	}
	public void paint(java.awt.Graphics g) {
		super.paint(g);
		owner.paintSwatch(g);
	}
}
