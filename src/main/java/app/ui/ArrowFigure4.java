/*
 * Draws a right-pointing block arrow whose outline is rebuilt from the figure's bounds on every
 * paint. containsPoint hit-tests against that same shared path, so hits follow the most recent
 * drawing.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class ArrowFigure4 extends ShapeBase {
	public ArrowFigure4() {
		setLayerNames(new String[] {
				"Background",
				"Foreground" });
	}

	public void drawFigure(Graphics2D dc) {
		int lineWidth = getLineWidth();
		getGeometry().getBounds(bounds);

		path.reset();
		// The shaft spans 30% to 70% of the height and the head starts at 70% of the width; for
		// 100x50 bounds and line width 2 the shaft runs from y 13 to 33, the head from x 68, and
		// the tip sits at (98, 23).
		path.moveTo(0, bounds.height / 10.0F * 3.0F - lineWidth);
		path.lineTo(0, bounds.height / 10.0F * 7.0F - lineWidth);
		path.lineTo(bounds.width / 10.0F * 7.0F - lineWidth, bounds.height / 10.0F * 7.0F
				- lineWidth);
		path.lineTo(bounds.width / 10.0F * 7.0F - lineWidth, (float) bounds.height - lineWidth);
		path.lineTo((float) bounds.width - lineWidth, bounds.height / 2.0F - lineWidth);
		path.lineTo(bounds.width / 10.0F * 7.0F - lineWidth, 0);
		path.lineTo(bounds.width / 10.0F * 7.0F - lineWidth, bounds.height / 10.0F * 3.0F
				- lineWidth);
		path.lineTo(0, bounds.height / 10.0F * 3.0F - lineWidth);

		// Filling before stroking keeps the outline drawn on top of the fill.
		beginFill(dc);
		dc.fill(path);

		endFill(dc);
		beginStroke(dc);
		dc.draw(path);

		endStroke(dc);
	}

	public boolean containsPoint(int x, int y) {
		return path.contains(x, y);
	}

	public Dimension getMinimumSize() {
		return new Dimension(50, 50);
	}

	private Rectangle bounds = new Rectangle();
	private GeneralPath path = new GeneralPath();
}
