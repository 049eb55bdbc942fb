/*
 * Draws a connector's path as a dashed polyline, in a warning outline colour while the connector
 * is busy and in its foreground colour otherwise.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.Iterator;

public class DashedPolylineRenderer extends EdgePainter {
	private static final BasicStroke dashStroke;
	private static final float[] dashArray = new float[] {4};

	static
	{

		// Width 1 and a single-entry dash array, which repeats as 4-unit dashes and 4-unit gaps;
		// miter limit 10, phase 0.
		dashStroke = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dashArray, 0);
	}

	/**
	 * The caller's stroke is put back on both exits, including the early return for an empty path.
	 * Consecutive points are joined in pairs: for A, B, C it draws A–B and then B–C, and a single
	 * point draws nothing.
	 */
	public void drawSelectedPath(Graphics2D g, Connector xl) {
		Stroke strk = g.getStroke();
		
		g.setStroke(dashStroke);
		
		if (xl.isBusy()) {
			g.setColor(WarningOverlay.outlineColor);
		} else {
			g.setColor(xl.getForeground());
		}
		
		if (xl.getPath() == null || xl.getPath().pointCount() <= 0) {
			g.setStroke(strk);
			return;
		}
		
		Iterator i = xl.getPath().pointIterator();
		Point p = null;
		Point q = (Point)i.next();
		
		while (i.hasNext()) {
			p = q;
			q = (Point)i.next();
			
			g.drawLine(p.x, p.y, q.x, q.y);
		}
		
		g.setStroke(strk);
	}

	public DashedPolylineRenderer() {
		super(new ArrowHead(2), null);
	}

}
