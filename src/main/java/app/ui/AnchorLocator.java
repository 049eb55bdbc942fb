/*
 * Returns a point 4 pixels right of the shape's horizontal center, or 5 left when the connector
 * point lies left of it, at the connector's start or end y.
 */
package app.ui;

import java.awt.Point;

public class AnchorLocator extends PointRouter
{
	public AnchorLocator()	{
		super();
	}

	public Point resolvePoint(final DiagramShape shape, Point point, final Connector l, int start, int end, boolean useStart) {
		int i = 4;
		if ((point.x + l.getX()) < shape.getCenterX()) {
			i *= -1;
			i--;
		}
		if (useStart) {
			point = new Point(shape.getCenterX() + i, l.getStartY());
		} else {
			point = new Point(shape.getCenterX() + i, l.getEndY());
		}
		return point;
	}
}
