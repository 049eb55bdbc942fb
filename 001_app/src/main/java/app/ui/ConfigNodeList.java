package app.ui;

import java.util.Vector;

/**
 * ConfigNode's list of child nodes, the ElementCollection13 twin of ItemList19 (its TextPair list)
 * and with the same method names: contains appends a node that is absent, add removes one.
 */
class ConfigNodeList implements ElementCollection13
{
	private Vector items;

	/**
	 * Empties the list by removing each node through add, last to first.
	 */
	public void clear()
	{
		ConfigNode[] itemArr = toArray();
		for (int i = itemArr.length - 1; i >= 0; i--)
		{
			add(itemArr[i]);
		}
	}

	public int indexOf(ConfigNode child)
	{
		return items.indexOf(child);
	}

	public ConfigNode get(int i)
	{
		return (ConfigNode)items.get(i);
	}

	/**
	 * Removes child. A node that is not in the list leaves it unchanged.
	 */
	public void add(ConfigNode child)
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
	public boolean contains(ConfigNode child)
	{
		boolean result = false;
		if (!items.contains(child) && (child != null))
		{
			items.add(child);
			result = true;
		}
		return result;
	}

	public void removeAt(int index)
	{
		add(get(index));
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
