/*
 * Parallelogram shape whose top edge is shifted right by a quarter of the host width and whose
 * bottom edge is shifted left by the same amount. The polygon painted last also serves for hit
 * testing.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * A parallelogram shape.
 */
public class PolygonFig extends ShapeBase {
	private Polygon polygon;
	private Rectangle bounds = new Rectangle();

	public PolygonFig() {
		polygon = new Polygon();
		setColorNames(new String[] {"Background", "Foreground"});
	}

	public void paintSettings(Graphics2D g) {
		int gap = getInset();

		getHost().getBounds(bounds);
		 
		// Example: bounds 100x40 with inset 2 gives fx = 25 and points (25,0), (98,0), (75,38),
		// (0,38).
		int fx = bounds.width / 4;

		polygon.reset();
		polygon.addPoint(fx, 0);
		polygon.addPoint(bounds.width - gap, 0);
		polygon.addPoint(bounds.width - fx, bounds.height - gap);
		polygon.addPoint(0, bounds.height - gap);
		
		applyFillColor(g);
		g.fill(polygon);
					
		applyLineColor(g);
		applyStroke(g);
		g.draw(polygon);

		resetGraphics(g);
	}

	/**
	 * Tests against the polygon from the last paint; before any paint it is empty, so every point
	 * returns false.
	 */
	public boolean isCellVisible(int x, int y) {
		return polygon.contains(x, y);
	}
}
