/*
 * Renders a shape as a rectangle, with an optional fill followed by an outline, and hit-tests
 * points against the shape's local bounds.
 */
package app.ui;

import java.awt.Graphics2D;

public class ShapeRenderer4 extends DiagramOverlayRenderer {
	public boolean hitTest(int x, int y, DiagramShape shape,
			boolean accurate) {
		// Local coordinates with exclusive width and height, so a 10 by 10 shape is hit from 0 to
		// 9 on each axis.
		return x >= 0 && x < shape.getWidth() && y >= 0
				&& y < shape.getHeight();
	}

	public void paintLayers(Graphics2D graphics, DiagramShape shape) {
		shape.getSize(cachedSize);
		if (shape.isFilled()) {
			applyPaint(shape, graphics);
			graphics.fillRect(0, 0, cachedSize.width, cachedSize.height);
			restorePaint(shape, graphics);
		}
		saveAndApplyStroke(shape, graphics);
		// Subtracting one keeps the outline inside the bounds; a 10-pixel-wide shape draws its
		// outline from 0 to 9.
		graphics.drawRect(0, 0, cachedSize.width - 1, cachedSize.height - 1);
		restoreStroke(shape, graphics);
	}
}
