/*
 * The string constructor and toString form a round trip between the text form and the stored
 * point, each flipping the sign of y.
 */
package app.ui;

import java.awt.geom.Point2D;

/**
 * A point of the laid-out graph. Read from dot's "x,y" form with y negated, so that y grows
 * downwards as on the screen.
 */
public class CenterPoint extends Point2D.Double {

    public CenterPoint() {
        super();
    }

    public CenterPoint(double x, double y) {
        super(x, y);
    }

    public CenterPoint(String value) {
        // Any "!" is stripped first, so "72,36!" and "72,36" both give x 72 and y -36; text with
        // fewer than two numbers throws.
        String[] xy = value.replace("!", "").trim().split(",");
        setLocation(java.lang.Double.parseDouble(xy[0].trim()), -java.lang.Double.parseDouble(xy[1].trim()));
    }

    /**
     * Negates y back, so the point above prints as 72.0,36.0.
     */
    public String toString() {
        return x + "," + (-y);
    }
}
