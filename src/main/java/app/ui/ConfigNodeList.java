/*
 * Keeps ConfigNode children in a Vector without duplicates or nulls; every removal, including
 * clear and removeAt, goes through remove, so remove is the single point where nodes leave the
 * list.
 */
package app.ui;

import java.util.Vector;

/**
 * ConfigNode's list of child nodes, the ElementCollection13 twin of ItemList19 (its TextPair list)
 * and with the same method names: add appends a node that is absent, remove removes one.
 */
class ConfigNodeList implements ElementCollection13
{
	private Vector items;

	/**
	 * Empties the list by removing each node through remove, last to first.
	 */
	public void clear()
	{
		// Working on a snapshot array lets the loop remove from the Vector without skipping
		// entries.
		ConfigNode[] itemArr = toArray();
		for (int i = itemArr.length - 1; i >= 0; i--)
		{
			remove(itemArr[i]);
		}
	}

	public int indexOf(ConfigNode child)
	{
		// Returns -1 when the node is absent.
		return items.indexOf(child);
	}

	public ConfigNode get(int i)
	{
		return (ConfigNode)items.get(i);
	}

	/**
	 * Removes child. A node that is not in the list leaves it unchanged.
	 */
	public void remove(ConfigNode child)
	{
		items.remove(child);
	}

	public ConfigNode[] toArray()
	{
		ConfigNode[] val = new ConfigNode[items.size()];
		items.toArray(val);
		return val;
	}

	/**
	 * Appends child if it is absent and non-null. Returns true only when it was appended.
	 */
	public boolean add(ConfigNode child)
	{
		boolean result = false;
		// Vector's contains uses equals, so a node equal to one already in the list counts as a
		// duplicate even when it is a different object.
		if (!items.contains(child) && (child != null))
		{
			items.add(child);
			result = true;
		}
		return result;
	}

	public void removeAt(int index)
	{
		remove(get(index));
	}

	public int size()
	{
		return items.size();
	}

	ConfigNodeList()
	{
		items = new Vector();
	}
}
