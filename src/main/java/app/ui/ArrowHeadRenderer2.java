/*
 * Draws a filled or outlined four-point dart for a line shape. Its tip is at dest, it widens to
 * the full width at half the height, and it closes at a back point one full height below the tip.
 * The shape always extends downward from dest in screen coordinates.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class ArrowHeadRenderer2 extends ShapeDrawer {

    /**
     * With dest (100,50), width 10 and height 20, the points are (100,50), (105,60), (100,70) and
     * (95,60).
     */
    public void draw(Graphics2D g2d, Point2D orig, Point2D dest, double width, double height) {
        float destX = (float) dest.getX();
        float destY = (float) dest.getY();

        float halfWidth = (float) (width / 2);
        float halfHeight = (float) (height / 2);

        float tipXWest = destX + halfWidth;
        float tipYWest = destY + halfHeight;

        float tipXNorth = destX;
        float tipYNorth = (float) (destY + height);

        float tipXEast = destX - halfWidth;
        float tipYEast = destY + halfHeight;

        GeneralPath dart = new GeneralPath();

        dart.moveTo(destX, destY);
        dart.lineTo(tipXWest, tipYWest);
        dart.lineTo(tipXNorth, tipYNorth);
        dart.lineTo(tipXEast, tipYEast);
        dart.closePath();

        // The outline always uses the shape's line color and weight; fill applies only when the
        // shape is a FillColorOptions with fill enabled.
        Color color = shape.getLineColor();
        int strokeWeight = shape.getLineWeight();
        g2d.setStroke(new BasicStroke(strokeWeight));

        boolean useFillColor = false;
        Color fillColor = null;
        if (shape instanceof FillColorOptions) {
            FillColorOptions fillOptsLine = (FillColorOptions) shape;
            useFillColor = fillOptsLine.isUseFillColor();
            fillColor = fillOptsLine.getFillColor();
        }

        // Fills before drawing the outline so the outline is painted on top.
        if (useFillColor) {
            g2d.setPaint(fillColor);
            g2d.fill(dart);
        }

        g2d.setPaint(color);
        try {
            // Exceptions from drawing the outline are ignored, so a failed outline leaves only the
            // fill.
            g2d.draw(dart);
        } catch (Exception ex) {
            //no implementation, fail silently
        }
    }

    public ArrowHeadRenderer2(LineShape2 attachedTo) {
        super(attachedTo);
    }

}
