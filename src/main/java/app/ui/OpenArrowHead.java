/*
 * Draws an open arrow head as two strokes that meet at changingPoint, using the shape's line
 * weight and colour; it provides no anchor point.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class OpenArrowHead extends ShapeDrawer {
    public OpenArrowHead(LineShape2 shape) {
        super(shape);
    }

    public Point getAnchorPoint() {
        return null;
    }

    public void draw(Graphics2D graphics, Point2D fixedPoint, Point2D changingPoint, double aSize, double aProportion) {
        double x1, y1;
        Line2D.Double line1, line2;

        x1 = changingPoint.getX();
        y1 = changingPoint.getY();
        // Example: changingPoint (100,50), aSize 10 and aProportion 8 give strokes from (95,58)
        // and (105,58) to the tip. Each draw swallows its own exception, so a failure on one
        // stroke does not stop the other.
        line1 = new Line2D.Double(x1 - (aSize / 2), y1 + aProportion, x1, y1);
        line2 = new Line2D.Double(x1 + (aSize / 2), y1 + aProportion, x1, y1);
        graphics.setStroke(new BasicStroke(shape.getLineWeight()));
        graphics.setColor(shape.getLineColor());
        try {
            graphics.draw(line1);
        }
        catch (Exception ex) {
        }
        try {
            graphics.draw(line2);
        }
        catch (Exception ex) {
        }
    }
}
