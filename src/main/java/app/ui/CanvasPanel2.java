/*
 * Swing panel whose painting is handed entirely to the wrapped ArrowHeadDemo's paintStyle4.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

class CanvasPanel2 extends JPanel {
	
	private final ArrowHeadDemo canvas;
	
	public void paint(Graphics g) {
		canvas.paintStyle4(g);
	}
	
	CanvasPanel2(ArrowHeadDemo canvas) {
		this.canvas = canvas;
	}
}
