/*
 * Declares an ordered list of points with access by index, removal, reordering, iteration and a
 * translate operation that takes an x and a y offset.
 */
package app.ui;

import java.awt.Point;
import java.util.Iterator;

interface PointList3 {
    void add( Point p );
    boolean isEmpty();
    void remove( Point p );
    void clear();
    Point[] toArray();
    void removeAt(int i);
    int indexOf(Point p);
    void move(int from, int to);
    int size();
    Point get(int i);
    Iterator iterator();
    void translate(int x, int y);
}
