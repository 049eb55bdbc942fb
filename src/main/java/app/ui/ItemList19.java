package app.ui;

import java.util.Vector;

class ItemList19 implements OrderedItemCollection
{
	private Vector items;

	/**
	 * Empties the list by removing each item through remove, last to first.
	 */
	public void clear()
	{
		TextPair[] itemArr = toArray();
		int nItems = itemArr.length;
		if(nItems > 0)
		{
			int l = nItems - 1;
			for (int i = l; i >= 0; i--)
			{
				remove(itemArr[i]);
			}
		}
	}

	public int indexOf(TextPair node)
	{
		return items.indexOf(node);
	}

	public TextPair get(int i)
	{
		return (TextPair)items.get(i);
	}

	/**
	 * Removes n. A node that is not in the list leaves it unchanged.
	 */
	public void remove(TextPair n)
	{
		items.remove(n);
	}

	public TextPair[] toArray()
	{
		TextPair[] val = new TextPair[items.size()];
		items.toArray(val);
		return val;
	}

	/**
	 * Appends entry if it is absent and non-null. Returns true only when it was appended.
	 */
	public boolean add(TextPair entry)
	{
		boolean result = false;
		if(!items.contains(entry) && (entry != null))
		{
			items.add(entry);
			result = true;
		}
		return result;
	}

	public void removeAt(int which)
	{
		// Removes the item at the given position through remove.
		TextPair rem = get(which);
		remove(rem);
	}

	public int size()
	{
		return items.size();
	}

	ItemList19()
	{
		items = new Vector();
	}
}
