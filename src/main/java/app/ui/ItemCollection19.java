/*
 * The backing Vector stays null until the first successful add, so every query treats null and
 * empty alike. On an empty collection they return null, 0 or -1 rather than failing.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Lazily created list of SearchResultList entries;
 * each added entry is linked back to this collection.
 */
public class ItemCollection19 implements ItemCollection5
{
	private Vector items;

	public boolean add(SearchResultList c)
	{
		boolean added = false;
		if(c != null)
		{
			boolean b = false;
			if (items == null)
			{
				items = new Vector();
				b = true;
			}
			else
			{
				// Entries equal to one already held are rejected, so each entry is stored and
				// linked at most once.
				b = (!items.contains(c));
			}
			if (b)
			{
				items.add(c);
				c.setSearcher(this);
				added = true;
			}
		}
		return added;
	}

	/**
	 * Removes c: first clears its back link, then drops it from the vector. Nothing happens when
	 * the collection is empty or c is null.
	 */
	public void add7(SearchResultList c)
	{
		if(!isEmpty() && (c != null))
		{
			c.setSearcher(null);
			items.remove(c);
		}
	}

	public int size()
	{
		return((isEmpty()) ? 0 : items.size());
	}

	public SearchResultList[] toArray()
	{
		SearchResultList[] a = null;
		if(!isEmpty())
		{
			a = new SearchResultList[items.size()];
			items.toArray(a);
		}
		return a;
	}

	public int indexOf(SearchResultList c)
	{
		int index = -1;
		if(!isEmpty())
		{
			index = items.indexOf(c);
		}
		return index;
	}

	public boolean isEmpty()
	{
		return (items == null) || (items.isEmpty());
	}

	public Iterator iterator()
	{
		Iterator i = null;
		if(!isEmpty())
		{
			i = items.iterator();
		}
		return i;
	}

	/**
	 * On a non-empty collection, an index outside the range makes Vector.get throw.
	 */
	public void removeAt(int index)
	{
		if(!isEmpty())
		{
			add7(get(index));
		}
	}

	public SearchResultList get(int index)
	{
		SearchResultList c = null;
		if(!isEmpty())
		{
			c = (SearchResultList)items.get(index);
		}
		return c;
	}
}
