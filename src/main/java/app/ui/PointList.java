/*
 * Vector-backed list of connector points, with null-returning lookups beside ones that throw. The
 * Point objects are held by reference, so translate and callers that keep a point share the same
 * objects.
 */
package app.ui;

import java.awt.Point;
import java.util.Iterator;
import java.util.Vector;

/**
 * Ordered point list of a connector. Points are stored shared, not copied; setPoint inserts at
 * the index and shifts later points right.
 */
public class PointList implements PointList3 {
    private final Vector points = new Vector();

    public void add(Point p) {
        points.add(p);
    }

    public void setPoint(int index, Point p) {
        // Indexes 0 to size() are allowed and any later points shift one place; a larger index
        // throws.
        points.add(index, p);
    }

    public Point getPoint(int index) {
        // Out of range gives null, whereas get throws for the same index.
        return index < 0 || index >= points.size() ? null : (Point) points.get(index);
    }

    public Point get(int i) {
        return (Point) points.get(i);
    }

    public Point getFirst() {
        return points.isEmpty() ? null : (Point) points.firstElement();
    }

    public Point getLast() {
        return points.isEmpty() ? null : (Point) points.lastElement();
    }

    public boolean isEmpty() {
        return points.isEmpty();
    }

    public void remove(Point p) {
        // Point.equals compares coordinates, so this removes the first point at the same x and y,
        // which need not be the same object.
        points.remove(p);
    }

    public void clear() {
        points.clear();
    }

    public Point[] toArray() {
        Point[] pts = new Point[points.size()];
        points.toArray(pts);
        return pts;
    }

    public void removeAt(int i) {
        points.remove(i);
    }

    public int indexOf(Point p) {
        // Also matches by coordinates, so it finds the first equal point.
        return points.indexOf(p);
    }

    /** Takes the point at from out and puts it back at to. */
    public void move(int from, int to) {
        // The target index counts after the removal. [a,b,c] with move(0,2) becomes [b,c] and then
        // [b,c,a]. move(0,3) throws, because only two points remain at that moment.
        points.add(to, points.remove(from));
    }

    public int size() {
        return points.size();
    }

    public Iterator iterator() {
        return points.iterator();
    }

    /** Shifts every point by x and y. */
    public void translate(int x, int y) {
        for (int i = 0; i < points.size(); i++) {
            ((Point) points.get(i)).translate(x, y);
        }
    }
}
