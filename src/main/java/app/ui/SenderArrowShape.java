/*
 * Paints a right-pointing arrow for a diagram shape and answers hit tests against the same
 * outline. paint rebuilds the polygon from the shape's current bounds, fills it in the background
 * colour and outlines it in the foreground colour through the ShapeBase helpers; contains then
 * reuses the polygon the last paint left behind.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

public class SenderArrowShape extends ShapeBase {

	private Polygon arrowPolygon = new Polygon();
	private Rectangle bounds = new Rectangle();

	public SenderArrowShape() {
		// These are the two colour properties that the fill and the outline read.
		setColorKeys(new String[] { "Background", "Foreground" });
	}

	/**
	 * The polygon is rebuilt from the current bounds on every paint, in local coordinates from
	 * 0,0. For example, bounds of 101 by 51 give endCol 100, middRow 25 and the tip starting at x
	 * 80.
	 */
	public void paint(Graphics2D g) {
		prepare();
		getShapeModel().getBounds(bounds);
		int middRow = (bounds.height - 1) / 2;
		int endCol = bounds.width - 1;
		int endRow = bounds.height - 1;
		int firstPoint = 0;
		// pentagon pointing to the right, the tip starting at 80% of the width
		arrowPolygon = new Polygon();
		arrowPolygon.addPoint(firstPoint, firstPoint);
		arrowPolygon.addPoint((int) (endCol * 0.8), firstPoint);
		arrowPolygon.addPoint(endCol, middRow);
		arrowPolygon.addPoint((int) (endCol * 0.8), endRow);
		arrowPolygon.addPoint(firstPoint, endRow);
		// The fill goes first so that the outline is drawn over its edge.
		beginFill(g);
		g.fill(arrowPolygon);
		endFill(g);
		beginOutline(g);
		g.draw(arrowPolygon);
		endOutline(g);
	}

	/**
	 * Tests against the polygon from the last paint. Before the first paint it is empty, so
	 * nothing is contained.
	 */
	public boolean contains(int x, int y) {
		return arrowPolygon.contains(x, y);
	}
}
