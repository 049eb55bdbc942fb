/*
 * Narrows the clip of the target's graphics layer, picked by the node's name, to the node's
 * rectangle scaled into the target's pixel space.
 */
package app.ui;

import java.awt.Graphics2D;

/**
 * Clip region painter.
 */
public class ClipRegionPainter extends ElementVisitor2 {

	public void visit(RenderTarget target, ZoomState node) {
		// The node must be a RectangleBounds, or this cast throws ClassCastException.
		RectangleBounds current = (RectangleBounds) node;
		Graphics2D g2D = target.getGraphics(current.getName());
		// Each argument is scaled by an offset over a size and rounded by adding 0.5 before the
		// int cast, e.g. 10 * 300 / 200 + 0.5 = 15.5 gives 15.
		g2D
				.clipRect(
						(int) (current.getY() * target.getOffsetY()
								/ target.getWidth() + 0.5),
						(int) (current.getX() * target.getOffsetX()
								/ target.getHeight() + 0.5),
						(int) (current.getWidth() * target.getOffsetY()
								/ target.getWidth() + 0.5),
						(int) (current.getHeight() * target.getOffsetX()
								/ target.getHeight() + 0.5));
	}
}
