/*
 * Paints a translucent light-blue rectangle over its whole area, outlined by a solid, darker blue
 * border.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

class HighlightPanel extends JComponent {
	private final SvgSelectCanvas owner;
	private final Color borderColor;
	private final Color fillColor;

	public void paintComponent(Graphics graphics) {
		Dimension d = getSize();
		int width = d.width;
		int height = d.height;
		graphics.setColor(fillColor);
		graphics.fillRect(0, 0, width, height);
		graphics.setColor(borderColor);
		// Subtracting one from width and height keeps the right and bottom border lines inside the
		// component.
		graphics.drawRect(0, 0, width - 1, height - 1);
	}

	HighlightPanel(SvgSelectCanvas owner) {
		this.owner = owner;
		borderColor = new Color(140, 140, 255);
		fillColor = new Color(180, 180, 255, 120);
	}
}
