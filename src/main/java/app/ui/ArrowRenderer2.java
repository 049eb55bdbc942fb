package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Strategy for drawing an arrowhead on the segment from p1 to p2.
 */
public interface ArrowRenderer2 {
	/** Draw an arrowhead.
	 * @param g the graphics context
	 * @param p1 beginning endpoint of the segment
	 * @param p2 end endpoint of the segment
	 */
	void drawArrow(Graphics2D g, Point2D p1, Point2D p2);
}
