/*
 * Parses a whitespace-separated point list once, in the constructor, into a GeneralPath of one
 * start point followed by cubic segments. It keeps the original text so that toString gives it
 * back unchanged. Drawing code reads the shape only through getPathIterator.
 */
package app.ui;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * The route of a laid-out edge: dot's spline "[e,x,y] [s,x,y] p0 c1 c2 p1 c1 c2 p2 ..." as a chain
 * of cubic curves, y negated like CenterPoint. The arrow end points (s, e) are left out.
 */
public class PathGeometry {
    private final String text;
    private final GeneralPath path = new GeneralPath();

    public PathGeometry(String value) {
        text = value;
        List points = new ArrayList();
        // The trim stops leading white space from producing an empty first part; the length check
        // below covers any part that is still empty.
        String[] parts = value.trim().split("\\s+");
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            // The arrow end points are written with an "s," or "e," prefix; every other part is
            // parsed as a CenterPoint in order.
            if (part.length() > 0 && !part.startsWith("s,") && !part.startsWith("e,")) {
                points.add(new CenterPoint(part));
            }
        }
        if (!points.isEmpty()) {
            CenterPoint p = (CenterPoint) points.get(0);
            path.moveTo((float) p.x, (float) p.y);
            // Point 0 is the start, and each later triple gives c1, c2 and the end point. With 7
            // points, i takes the values 1 and 4, giving two curves. With 5 points only one curve
            // is drawn, and point 4 is dropped because it does not complete a triple.
            for (int i = 1; i + 2 < points.size(); i += 3) {
                CenterPoint c1 = (CenterPoint) points.get(i);
                CenterPoint c2 = (CenterPoint) points.get(i + 1);
                CenterPoint p1 = (CenterPoint) points.get(i + 2);
                path.curveTo((float) c1.x, (float) c1.y, (float) c2.x, (float) c2.y, (float) p1.x, (float) p1.y);
            }
        }
    }

    public PathIterator getPathIterator() {
        // A null transform yields the path's own coordinates, with y already negated.
        return path.getPathIterator(null);
    }

    public String toString() {
        return text;
    }
}
