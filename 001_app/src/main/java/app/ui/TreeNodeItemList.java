package app.ui;

import java.util.Iterator;

/**
 * Typed list of TreeNodeItem. iterator() is raw, so its elements need a cast.
 */
public interface TreeNodeItemList {
	public int indexOf(TreeNodeItem node);
	public void add(TreeNodeItem node);
	public TreeNodeItem[] toArray();
	public Iterator iterator();
	public boolean isEmpty();
	public boolean contains(TreeNodeItem node);
	public void setCapacity(int capacity);
	public TreeNodeItem get(int index);
	public int size();
}
