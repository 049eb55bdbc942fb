/*
 * Draws an arrowhead with its apex at the to point. The two base corners lie half the width to
 * either side, height further along +y, and are joined by a curve that bows beyond them. The head
 * is filled when the shape supports and enables a fill colour, then outlined with the shape's line
 * colour and weight.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class TriangleArrowStyle extends ShapeDrawer {

    /* (non-Javadoc)
     * @see app.ui.ShapeDrawer#draw(java.awt.Graphics2D, java.awt.geom.Point2D, java.awt.geom.Point2D, double, double)
     */
    public void draw(Graphics2D g, Point2D from, Point2D to, double width, double height) {
        double dx = to.getX();
        double dy = to.getY();
        float x0 = (float) dx;
        float y0 = (float) dy;
        float halfWidth = (float) (width / 2.0);
        float x1 = x0 - halfWidth;
        float y1 = y0 + (float) height;
        float x2 = x0 + halfWidth;
        float y2 = y1;
        float cx = x0;
        // Example: with height 7, the control point sits 2 below the base line. The cubic's
        // midpoint bows 0.75 below it (3/8 of 2), since its first two points coincide.
        float cy = (float) (y0 + height + height * 2.0 / 7.0);
        GeneralPath path = new GeneralPath();
        path.moveTo(x1, y1);
        path.lineTo(x0, y0);
        path.lineTo(x2, y2);
        path.curveTo(x2, y2, cx, cy, x1, y1);
        path.closePath();
        // The stroke width follows the shape's line weight.
        g.setStroke(new BasicStroke(shape.getLineWeight()));
        boolean hasColor = false;
        Color tempFillColor = null;
        if (shape instanceof FillColorOptions) {
            FillColorOptions solid = (FillColorOptions) shape;
            hasColor = solid.isUseFillColor();
            tempFillColor = solid.getFillColor();
        }
        // The fill is drawn before the outline so that the outline shows on top.
        if (hasColor) {
            g.setColor(tempFillColor);
            g.fill(path);
        }
        g.setColor(shape.getLineColor());
        try {
            // Exceptions from drawing the path are swallowed, so one bad head does not stop the
            // rest of the painting.
            g.draw(path);
        } catch (Exception x) {
            // a malformed path is not drawn
        }
    }
    
    public TriangleArrowStyle(LineShape2 shape) {
        super(shape);
    }
}
