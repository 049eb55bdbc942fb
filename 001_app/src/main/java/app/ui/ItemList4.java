package app.ui;

import java.util.Iterator;

/**
 * List of PointFilter items, accessed by index or iterator.
 */
public interface ItemList4 {

	void add(PointFilter item);

	public abstract int indexOf(PointFilter item);

	public abstract PointFilter[] toArray();

	public abstract int size();

	public abstract PointFilter get(int index);

	public abstract Iterator iterator();

}
