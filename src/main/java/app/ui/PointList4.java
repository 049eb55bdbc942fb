/*
 * Vector-backed sequence of points. Reads by index and getFirst or getLast log at debug level and
 * return null instead of throwing on a bad index or an empty list. copy builds a new list of fresh
 * Point objects, so moving a point in the copy leaves the original unchanged.
 */
package app.ui;

import java.awt.Point;
import java.util.Iterator;
import java.util.Vector;

public final class PointList4 implements PointSequence {
    private Vector points;

    /**
     * Inserts at index and shifts the point already there, and every later one, up by one; an
     * index equal to size appends.
     */
    public void setPoint(int index, Point addPoint) {
        points.add(index, addPoint);
    }

    public void addPoint(Point addPoint) {
        points.add(addPoint);
    }

    public Point getPoint(int index) {
        try {
            return (Point) points.get(index);
        } catch (Exception _ex) {
            Log.logStackTraceDebug(_ex);
        }
        return null;
    }

    /**
     * Removes the first point with equal coordinates; the list is left as is if none matches.
     */
    public void insertPoint(Point addPoint) {
        points.remove(addPoint);
    }

    /**
     * Removes the first point equal to the one at index, which may be an earlier duplicate. An
     * out-of-range index yields null, so only a stored null could then be removed.
     */
    public void removeAt(int index) {
        Point p = getPoint(index);
        insertPoint(p);
    }

    public void clear() {
        points.clear();
    }

    public PointList4() {
        points = new Vector();
    }

    public PointList4(int capacity) {
        points = new Vector(capacity);
    }

    public Point[] toArray() {
        Point pts[] = new Point[points.size()];
        points.toArray(pts);
        return pts;
    }

    public int indexOf(Point toFind) {
        return points.indexOf(toFind);
    }

    public int size() {
        return points.size();
    }

    public Iterator iterator() {
        return points.iterator();
    }

    /**
     * Sized to the current count so the copy does not need to grow while it is filled.
     */
    public PointSequence copy() {
        PointSequence newList = new PointList4(size());
        Point pts[] = toArray();
        int max = pts.length;
        for (int i = 0; i < max; i++) {
            newList.addPoint(new Point(pts[i].x, pts[i].y));
        }

        return newList;
    }

    public Point getFirst() {
        try {
            return (Point) points.firstElement();
        } catch (Exception _ex) {
            Log.logStackTraceDebug(_ex);
        }
        return null;
    }

    public Point getLast() {
        try {
            return (Point) points.lastElement();
        } catch (Exception _ex) {
            Log.logStackTraceDebug(_ex);
        }
        return null;
    }
}
