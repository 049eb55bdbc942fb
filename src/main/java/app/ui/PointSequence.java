/*
 * Declares an ordered, index-addressed sequence of AWT points with add, insert, replace, remove,
 * lookup and copy operations. The default methods are alternative names that forward straight to
 * size, getPoint, getFirst, getLast and iterator. An implementation therefore supplies only the
 * abstract members, and every alias follows them.
 */
package app.ui;

import java.awt.Point;
import java.util.Iterator;

public interface PointSequence {

	public abstract void setPoint(int i, Point point);

	public abstract Point[] toArray();

	public abstract Point getFirst();

	public abstract Point getLast();

	public abstract int indexOf(Point point);

	public abstract void addPoint(Point point);

	public abstract void clear();

	public abstract int size();

	public abstract void removeAt(int i);

	public abstract void insertPoint(Point point);

	public abstract PointSequence copy();

	public abstract Point getPoint(int i);

	public abstract Iterator iterator();

	/** Other names callers use for the methods above. */
	default int pointCount() { return size(); }

	default int getPointCount() { return size(); }

	default Point pointAt(int i) { return getPoint(i); }

	default Point firstPoint() { return getFirst(); }

	default Point lastPoint() { return getLast(); }

	default Iterator pointIterator() { return iterator(); }

	default Point getStartPoint() { return getFirst(); }

	default Point getEndPoint() { return getLast(); }
}
