/*
 * Paints a selected connector's route as a dashed one-pixel polyline, in the warning outline color
 * while the connector is busy.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.Iterator;

public class DashedEdgePainter extends EdgePainter {

    /**
     * A single-entry dash array repeats, giving four-pixel dashes and four-pixel gaps.
     */
    private static final float[] DASH_ARRAY = { 4.0f };

    private static final BasicStroke DASH_STROKE = new BasicStroke(
        1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
        10.0f, DASH_ARRAY, 0.0f
    );

    public DashedEdgePainter() {
        super(null, new ArrowHead(2));
    }

	public void drawSelectedPath(Graphics2D g, Connector link) {
        Stroke save = g.getStroke();
        g.setStroke(DASH_STROKE);
        if (link.isBusy())
            g.setColor(WarningOverlay.outlineColor);
        else
            g.setColor(link.getForeground());
		// Each consecutive pair of points becomes one segment, so a path with a single point draws
		// nothing.
		if (link.getPath() != null && link.getPath().size() > 0)  {
			Point p1 = null;
			Point p2 = null;
			Iterator itor = link.getPath().pointIterator();
			p1 = (Point)itor.next();
			p2 = p1;
			while (itor.hasNext()) {
				p1 = p2;
				p2 = (Point)itor.next();
				g.drawLine(p1.x, p1.y, p2.x, p2.y);
			}
		}
        g.setStroke(save);
    }
}
