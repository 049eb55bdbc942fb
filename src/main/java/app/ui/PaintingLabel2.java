package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * Label that paints the owner's swatch on top of its normal content.
 */

class PaintingLabel2 extends JLabel {
	private final PaletteColorCellEditor owner;

	public void paint(Graphics g) {
		// The swatch is drawn after the default painting, so it appears over the label's content.
		super.paint(g);
		owner.paintSwatch(g);
	}

	PaintingLabel2(PaletteColorCellEditor owner) {
		this.owner = owner;
	}
}
