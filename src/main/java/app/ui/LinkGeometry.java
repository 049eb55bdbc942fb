/*
 * Computes the two base corners of a link's arrowhead and keeps them as a start point and an end
 * point. The other methods measure distances and set those points.
 */
package app.ui;

import java.awt.Point;

class LinkGeometry {
    Point startPoint;
    Point endPoint;

    public int distanceBetween(Point a, Point b) {
        return (int) Math.sqrt((b.x - a.x) * (b.x - a.x) + (b.y - a.y) * (b.y - a.y));
    }

    public double hypot(double midX, double midY) {
        return Math.sqrt(midX * midX + midY * midY);
    }

    public LinkGeometry() {
        // All-zero input takes the degenerate branch, so both fields become the two fresh origin
        // points.
        this(new Point(), new Point(), 0, 0);
    }

    public void setEndPoint(java.awt.Point newEndPoint) {
        endPoint = newEndPoint;
    }

    public void setStartPoint(java.awt.Point newStartPoint) {
        startPoint = newStartPoint;
    }

    public Point getEndPoint() {
        return endPoint;
    }

    public void setEndX(int x) {
        endPoint.x = x;
    }

    public void setEnd(int x, int y) {
        setEndPoint(new Point(x, y));
    }

    public Point getStartPoint() {
        return startPoint;
    }

    public void setEndY(int y) {
        endPoint.y = y;
    }

    public void setStart(int x, int y) {
        setStartPoint(new Point(x, y));
    }

    public LinkGeometry(Point startPoint2, Point endPoint2, double edWidth, double aLength) {
        int x1, x2, y1, y2;
        Point temp = new Point(endPoint2);
        double dLength;

        // Places temp four arrow lengths from the start along the link; this point may lie beyond
        // the end.
        computeOffset(startPoint2, endPoint2, ((int) aLength) * 4, temp);

        x1 = startPoint2.x;
        x2 = temp.x;
        y1 = startPoint2.y;
        y2 = temp.y;

        double deltaX, deltaY;

        deltaX = x2 - x1;
        deltaY = y2 - y1;
        dLength = hypot(deltaX, deltaY);

        if (dLength > 1e-2) {
            double dSinA, dCosA, dBaseX, dBaseY;
            int aLeft_x, aLeft_y, aRight_x, aRight_y;

            // Example: start (0,0), end (100,0), edWidth 2 and aLength 5 give temp (20,0) and base
            // (15,0). The end corner is then (15,4) and the start corner (15,-4).
            dSinA = aLength / dLength;
            dCosA = edWidth * 2 / dLength;

            dBaseX = x2 - dSinA * deltaX;
            dBaseY = y2 - dSinA * deltaY;

            aLeft_x = (int) (dBaseX - dCosA * deltaY);
            aLeft_y = (int) (dBaseY + dCosA * deltaX);

            aRight_x = (int) (dBaseX + dCosA * deltaY);
            aRight_y = (int) (dBaseY - dCosA * deltaX);

            this.setEnd(aLeft_x, aLeft_y);
            this.setStart(aRight_x, aRight_y);
        } else {
            // Reached when temp coincides with the start, for example when aLength is 0. In that
            // case the given points are stored swapped and are not copied.
            this.setEndPoint(startPoint2);
            this.setStartPoint(endPoint2);
        }
    }

    public void setStartX(int x) {
        startPoint.x = x;
    }

    public void computeOffset(Point linkStart, Point linkEnd, int offset, Point newPoint) {
        // Both the distance and the division are done in ints, so results round toward zero. For
        // example, (0,0) to (3,4) with offset 10 gives (6,8).
        int dist = distanceBetween(linkStart, linkEnd);

        if (dist == 0) newPoint.setLocation(linkStart.getX(), linkStart.getY());
        else {
            newPoint.setLocation(
                    linkStart.x + (linkEnd.x - linkStart.x) * offset / dist,
                    linkStart.y + (linkEnd.y - linkStart.y) * offset / dist);
        }
    }

    public void setStartY(int y) {
        startPoint.y = y;
    }
}
