package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * Draws a diagonal line across a box of the given width and height centred on the second point,
 * using the shape's line weight and color.
 */
public class LinkRenderer extends ShapeDrawer {
	public void draw(Graphics2D g, Point2D point1, Point2D point2, double width, double height) {
		double actualWidth = point2.getX();
		double actualHeight = point2.getY();
		double halfWidth = width / 2;
		double halfHeight = height / 2;
		// Example: a centre of (50, 40) with width 20 and height 10 gives a line from (40, 35) to
		// (60, 45).
		Point2D.Double startPoint = new Point2D.Double(actualWidth - halfWidth, actualHeight - halfHeight);
		Point2D.Double endPoint = new Point2D.Double(actualWidth + halfWidth, actualHeight + halfHeight);

		Line2D.Double line = new Line2D.Double(startPoint, endPoint);

		g.setStroke(new BasicStroke(shape.getLineWeight()));
		g.setColor(shape.getLineColor());
		// Any exception while drawing is caught and dropped, so the call never fails for the
		// caller.
		try {
			g.draw(line);
		} catch (Exception ex) {
			/* no op */
		}
	}

	public LinkRenderer(LineShape2 shape) {
		super(shape);
	}
}
