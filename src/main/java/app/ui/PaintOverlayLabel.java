/*
 * Paints the label normally, then lets the renderer's paintSwatch draw over it with the same
 * Graphics.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class PaintOverlayLabel extends JLabel {

	private final ColorChoiceRenderer painter;

	PaintOverlayLabel(ColorChoiceRenderer renderer) {
		super();
		painter = renderer;
	}

	public void paint(Graphics g) {
		super.paint(g);
		painter.paintSwatch(g);
	}

}
