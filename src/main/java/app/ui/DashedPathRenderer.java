/*
 * Draws a connector's path as a dashed line through its points, in the warning outline colour
 * while the connector is busy and in its own foreground colour otherwise.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.Iterator;

public class DashedPathRenderer extends EdgePainter {
    private static final BasicStroke dashStroke;
    /**
     * A single entry gives dashes and gaps that are both 5 units long.
     */
    private static final float[] dashPattern = new float[]{5.0F};

    public void drawSelectedPath(Graphics2D g, Connector edge) {
        Stroke previousStroke = g.getStroke();
        g.setStroke(dashStroke);
        if (edge.isBusy()) {
            g.setColor(WarningOverlay.outlineColor);
        } else {
            g.setColor(edge.getForeground());
        }

        // A null or empty path is skipped, and a one-point path has no pair to join, so nothing is
        // drawn for it.
        if (edge.getPath() != null && edge.getPath().size() > 0) {
            Iterator iterator = edge.getPath().iterator();
            Point point = (Point) iterator.next();

            while (iterator.hasNext()) {
                Point previousPoint = point;
                point = (Point) iterator.next();
                g.drawLine(previousPoint.x, previousPoint.y, point.x, point.y);
            }
        }

        // Only the stroke is restored; the colour chosen above stays set on g.
        g.setStroke(previousStroke);
    }

    public DashedPathRenderer(ArrowHead startHead, ArrowHead endHead) {
        super(startHead, endHead);
    }

    static {
        dashStroke = new BasicStroke(1.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 10.0F, dashPattern, 1.0F);
    }
}
