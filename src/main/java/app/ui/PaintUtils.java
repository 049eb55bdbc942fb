/*
 * Turns ColorSettings into an AWT Paint. Type 2 with a rectangle gives a cyclic GradientPaint from
 * the line colour to the fill colour. Type 1 gives the flat line colour, and any other case gives
 * null. createGradientPaint maps a direction code from 1 to 16 to two points on the rectangle,
 * each an edge midpoint, a corner or the centre, and puts colorA at the first point and colorB at
 * the second. createDefaultPaint passes no rectangle, so callers must handle a null result.
 */
package app.ui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Creates fill paints from colour settings, either flat or as a gradient
 * over a rectangle.
 */

public class PaintUtils {

        /** The supported gradient directions. */
    public static final int[] directions = {
         1,
         2,
         3,
         4,
         5,
         6,
         7,
         8,
         9,
         10,
         11,
         12,
         13,
         14,
         15,
         16
    };

    /**
     * Returns null when sets is null, when type 2 has no rectangle, or for any type other than 1
     * or 2.
     */
    public static final Paint createPaint(ColorSettings sets, Rectangle rect) {
        Paint result = null;
        if (sets != null) {
            int type = sets.getType();
            // A type-2 setting with no rectangle does not fall back to the flat branch; it returns
            // null.
            if (type == 2  && rect  != null) {
                // The mode is used as the direction code. The line colour goes to the first point
                // and the fill colour to the second.
                result = PaintUtils.createGradientPaint(
                      sets.getMode(),
                      rect, sets.getLineColor(), sets.getFillColor());
            }
            else if (type == 1) {
                // A Color is itself a Paint, so the line colour is returned as it is and the fill
                // colour is ignored.
                result = sets.getLineColor();
            }
        }
             return  result;
    }

    /**
     * Returns null if rect or either colour is null, or if the direction is outside 1 to 16.
     */
    public static final GradientPaint createGradientPaint(int direction,
                                                          Rectangle rect, Color colorA, Color colorB) {
        GradientPaint gradient = null;
        if ( rect != null && colorA != null && colorB != null) {
            // Both points stay null for an unknown direction, and the check below turns that into
            // a null result.
            Point2D pointA = null, pointB = null;
        // Example for code 1 with rect (10,20,100,50): pointA is (60,70), the bottom centre, and
        // pointB is (60,20), the top centre. colorA therefore sits on the bottom edge.
        if (1 == direction ) {
            // Width and height are doubles, so halving an odd size keeps the fraction: a width of
            // 101 gives an x offset of 50.5.
            double x1 = rect.getX() + rect.getWidth() / 2;
            double y1 = rect.getY() + rect.getHeight();
            double x2 = rect.getX() + rect.getWidth() / 2;
            double y2 = rect.getY();
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
       } else if (2 == direction ) {
            double x1 = rect.getX() + rect.getWidth() / 2;
            double y1 = rect.getY();
            double x2 = rect.getX() + rect.getWidth() / 2;
            double y2 = rect.getY() +rect.getHeight();
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (3 == direction ) {
            double x1 = rect.getX() + rect.getWidth() / 2;
            double y1 = rect.getY() + rect.getHeight() / 2;
            double x2 = rect.getX() + rect.getWidth() / 2;
            double y2 = rect.getY();
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (4 == direction ) {
            double x1 = rect.getX() + rect.getWidth() / 2;
            double y1 = rect.getY();
            double x2 = rect.getX() + rect.getWidth() / 2;
            double y2 = rect.getY() + rect.getHeight() / 2;
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (5 == direction ) {
            double x1 = rect.getX() + rect.getWidth();
            double y1 = rect.getY() + rect.getHeight() / 2;
            double x2 = rect.getX();
            double y2 = rect.getY() + rect.getHeight() / 2;
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (6 == direction ) {
            double x1 = rect.getX();
            double y1 = rect.getY() + rect.getHeight() / 2;
            double x2 = rect.getX() + rect.getWidth();
            double y2 = rect.getY() + rect.getHeight() / 2;
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (7 == direction ) {
            double x1 = rect.getX() + rect.getWidth() / 2;
            double y1 = rect.getY() + rect.getHeight() / 2;
            double x2 = rect.getX();
            double y2 = rect.getY() + rect.getHeight() / 2;
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (8 == direction ) {
            double x1 = rect.getX();
            double y1 = rect.getY() + rect.getHeight() / 2;
            double x2 = rect.getX() + rect.getWidth() / 2;
            double y2 = rect.getY() + rect.getHeight() / 2;
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (9 == direction ) {
            double x1 = rect.getX() + rect.getWidth();
            double y1 = rect.getY() + rect.getHeight();
            double x2 = rect.getX();
            double y2 = rect.getY();
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (10 == direction ) {
            double x1 = rect.getX();
            double y1 = rect.getY();
            double x2 = rect.getX() + rect.getWidth();
            double y2 = rect.getY() + rect.getHeight();
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (11 == direction ) {
            double x1 = rect.getX() + rect.getWidth() / 2;
            double y1 = rect.getY() + rect.getHeight() / 2;
            double x2 = rect.getX();
            double y2 = rect.getY();
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (12 == direction ) {
            double x1 = rect.getX();
            double y1 = rect.getY();
            double x2 = rect.getX() + rect.getWidth() / 2;
            double y2 = rect.getY() + rect.getHeight() / 2;
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (13 == direction ) {
            double x1 = rect.getX();
            double y1 = rect.getY() + rect.getHeight();
            double x2 = rect.getX() + rect.getWidth();
            double y2 = rect.getY();
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (14 == direction ) {
            double x1 = rect.getX() + rect.getWidth();
            double y1 = rect.getY();
            double x2 = rect.getX();
            double y2 = rect.getY() + rect.getHeight();
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (15 == direction ) {
            double x1 = rect.getX() + rect.getWidth() / 2;
            double y1 = rect.getY() + rect.getHeight() / 2;
            double x2 = rect.getX();
            double y2 = rect.getY() + rect.getHeight();
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        } else if (16 == direction ) {
            double x1 = rect.getX();
            double y1 = rect.getY() + rect.getHeight();
            double x2 = rect.getX() + rect.getWidth() / 2;
            double y2 = rect.getY() + rect.getHeight() / 2;
            pointA = new Point2D.Double(x1, y1);
            pointB = new Point2D.Double(x2, y2);
        }
        if (pointA != null && pointB != null) {
           // With cyclic set to true, the colours repeat back and forth past the two points
           // instead of holding the end colour. This is what fills the rest of the rectangle for
           // the codes that start or end at the centre.
           gradient = new GradientPaint(pointA, colorA, pointB,colorB,true);
        }
    }
        return gradient;
    }
    /**
     * Creates the paint without a rectangle, so only flat paints are produced.
     */
    public static final Paint createDefaultPaint(ColorSettings   sets) {
        // Always passes a null rectangle, so type-2 settings give null and only type 1 produces a
        // paint.
        return PaintUtils.createPaint(sets,null);
    }

}
