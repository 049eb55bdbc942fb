package app.ui;

import java.util.Iterator;

/**
 * List of PointAware items, accessed by index or iterator.
 */
public interface ItemList4 {

	void add(PointAware item);

	public abstract int indexOf(PointAware item);

	public abstract PointAware[] toArray();

	public abstract int size();

	public abstract PointAware get(int index);

	public abstract Iterator iterator();

}
