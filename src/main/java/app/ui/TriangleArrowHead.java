/*
 * Draws a triangular arrow head at changingPoint, with its base below the tip and its back edge
 * curved toward the tip. The head is filled when the shape asks for a fill colour, then outlined.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class TriangleArrowHead extends ShapeDrawer {
    public TriangleArrowHead(LineShape2 shape) {
        super(shape);
    }

    public void draw(Graphics2D graphics, Point2D fixedPoint, Point2D changingPoint, double width, double aProportion) {
        float tip_x, tip_y, base_width, base_x, base_y, base_x2, base_y2, anchor_x, anchor_y;
        GeneralPath path;
        boolean hasFillColor;
        Color fillColor;

        tip_x = (float) changingPoint.getX();
        tip_y = (float) changingPoint.getY();
        base_width = (float) (width / 2);
        base_x = tip_x - base_width;
        // Example: tip (100,50), width 10 and aProportion 14 give base corners (95,64) and
        // (105,64) and an anchor at (100,60).
        base_y = tip_y + (float) aProportion;
        base_x2 = tip_x + base_width;
        base_y2 = base_y;
        anchor_x = tip_x;
        anchor_y = (float) (tip_y + aProportion * 5.0 / 7.0);
        path = new GeneralPath();
        path.moveTo(base_x, base_y);
        path.lineTo(tip_x, tip_y);
        path.lineTo(base_x2, base_y2);
        // The closing edge is a cubic curve pulled toward the anchor, so the back bows in toward
        // the tip instead of being straight.
        path.curveTo(base_x2, base_y2, anchor_x, anchor_y, base_x, base_y);
        path.closePath();
        graphics.setStroke(new BasicStroke(super.shape.getLineWeight()));
        hasFillColor = false;
        fillColor = null;
        if (super.shape instanceof FillColorOptions) {
            FillColorOptions fco;

            fco = (FillColorOptions) super.shape;
            hasFillColor = fco.isUseFillColor();
            fillColor = fco.getFillColor();
        }

        // The fill is painted before the outline so that the line colour stays on top; only the
        // outline draw is guarded against exceptions.
        if (hasFillColor) {
            graphics.setColor(fillColor);
            graphics.fill(path);
        }

        graphics.setColor(super.shape.getLineColor());
        try {
            graphics.draw(path);
        }
        catch (Exception ex) {
        }
    }
}
