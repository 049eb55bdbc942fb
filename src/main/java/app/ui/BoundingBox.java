/*
 * A Rectangle2D.Double whose string constructor and toString form a round trip between the
 * four-number text and stored bounds, flipping the sign of y both ways.
 */
package app.ui;

import java.awt.geom.Rectangle2D;

/**
 * Bounds of a laid-out graph or cluster, read from dot's "llx,lly,urx,ury" form with y negated
 * like CenterPoint.
 */
public class BoundingBox extends Rectangle2D.Double {

    public BoundingBox() {
        super();
    }

    public BoundingBox(String value) {
        // Fewer than four comma-separated parts throw ArrayIndexOutOfBoundsException, and a part
        // that is not a number throws NumberFormatException.
        String[] v = value.trim().split(",");
        double llx = java.lang.Double.parseDouble(v[0].trim());
        double lly = java.lang.Double.parseDouble(v[1].trim());
        double urx = java.lang.Double.parseDouble(v[2].trim());
        double ury = java.lang.Double.parseDouble(v[3].trim());
        // The top edge becomes -ury and the height ury - lly, so "10,20,110,70" gives x 10, y -70,
        // width 100, height 50.
        setRect(llx, -ury, urx - llx, ury - lly);
    }

    /**
     * Inverts the constructor: -(y + height) restores lly and -y restores ury, so the box above
     * prints as 10.0,20.0,110.0,70.0.
     */
    public String toString() {
        return x + "," + (-(y + height)) + "," + (x + width) + "," + (-y);
    }
}
