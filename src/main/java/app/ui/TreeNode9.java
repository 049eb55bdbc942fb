/*
 * Holds a generated name, a level and a depth for one node. Every child-list operation forwards
 * unchanged to the delegate, so ordering, duplicate handling and index bounds follow ObjectList8.
 */
package app.ui;

import java.util.Iterator;

/**
 * The child list lives in the ObjectList8 delegate. Level and depth are plain stored values.
 */
public class TreeNode9 implements ItemList29
{
	private int level;
	/**
	 * Each instance starts with a fresh IdGenerator2 id as its name, which setName can replace.
	 */
	private String name = IdGenerator2.nextBase64Id();
	private ItemList29 delegate = new ObjectList8();
	private int depth;

	/**
	 * Returns a new node with the same level and depth.
	 */
	public TreeNode9 copy()
	{
		// The copy starts with no children and its own generated name, because only level and
		// depth are carried over.
		TreeNode9 copy = new TreeNode9();
		copy.setLevel(getLevel());
		copy.setDepth(getDepth());
		return copy;
	}

	public boolean isEmpty()
	{
		return delegate.isEmpty();
	}

	public int getLevel()
	{
		return level;
	}

	public String getName()
	{
		return name;
	}

	public int getDepth()
	{
		return depth;
	}

	public int size()
	{
		return delegate.size();
	}

	public void setDepth(int i)
	{
		depth = i;
	}

	public void setCapacity(int i)
	{
		delegate.setCapacity(i);
	}

	public int indexOf(TreeNode9 child)
	{
		return delegate.indexOf(child);
	}

	public void setLevel(int i)
	{
		level = i;
	}

	public Iterator iterator()
	{
		return delegate.iterator();
	}

	public TreeNode9 get(int index)
	{
		return delegate.get(index);
	}

	public void setName(String string)
	{
		name = string;
	}

	public TreeNode9[] toArray()
	{
		return delegate.toArray();
	}

	public boolean add(TreeNode9 item)
	{
		return delegate.add(item);
	}

	public void remove(TreeNode9 item)
	{
		delegate.remove(item);
	}

}
