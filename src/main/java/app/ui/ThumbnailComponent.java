/*
 * Draws the canvas's tool icon scaled to its own size or, when there is none, a filled box with a
 * one-pixel border. setLocation treats the point as the center: a 40×20 component at (100, 50) has
 * its top-left corner at (80, 40).
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JComponent;

class ThumbnailComponent extends JComponent {
	
	private final DiagramCanvas6 model;
	
	ThumbnailComponent(DiagramCanvas6 model) {
		this.model = model;
	}
	
	public void setLocation(int x, int y) {
		super.setLocation(x - getWidth() / 2, y - getHeight() / 2);
	}
	
	public void paint(Graphics g) {
		if (model.toolIcon == null) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(getForeground());
			g.drawRect( 0, 0, getWidth() - 1, getHeight() - 1);
		} else {
			g.drawImage( model.toolIcon, 0, 0, getWidth(), getHeight(), null);
		}
	}
	
}
