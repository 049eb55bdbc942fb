/*
 * Overlay that paints a 2-pixel bar along the shape's top edge and hit-tests the shape's whole
 * bounds.
 */
package app.ui;

import java.awt.Graphics2D;

public class SeparatorRenderer extends DiagramOverlayRenderer {

	public void paintLayers(Graphics2D g, DiagramShape shape) {
		applyPaint(shape, g);
		g.fillRect(0, 0, shape.getWidth(), 2);
		restorePaint(shape, g);
	}

	/**
	 * A hit is any point inside the shape's size, measured from 0, whatever edgeOnly says.
	 */
	public boolean hitTest(int px, int py, DiagramShape shape, boolean edgeOnly) {
		shape.getSize(cachedSize);
		return px >= 0 && py >= 0 && px < cachedSize.width && py < cachedSize.height;
	};
}
