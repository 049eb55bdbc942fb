package app.ui;

import java.util.Iterator;

/**
 * Typed list of TreeNode9. iterator() is raw, so its elements need a cast.
 */
public interface TreeNodeItemList {
	public int indexOf(TreeNode9 node);
	public void add(TreeNode9 node);
	public TreeNode9[] toArray();
	public Iterator iterator();
	public boolean isEmpty();
	public boolean contains(TreeNode9 node);
	public void setCapacity(int capacity);
	public TreeNode9 get(int index);
	public int size();
}
