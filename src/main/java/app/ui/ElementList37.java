/*
 * Keeps NamedValue3 items in a Vector in insertion order, refusing nulls and refusing any item
 * already present as judged by equals.
 */
package app.ui;

import java.util.Vector;

/**
An ordered collection of distinct, non-null values.

@see java.util.Vector
*/
public class ElementList37 implements ElementList19
{
	private Vector items;

	public ElementList37()
	{
		items = new Vector();
	}

	public NamedValue3 get(int ix)
	{
		return (NamedValue3) items.get(ix);
	}

	public boolean add(NamedValue3 condition)
	{
		boolean added = false;
		// add returns true only when the item is non-null and not yet contained, so adding the
		// same value twice gives true, then false.
		boolean no = items.contains(condition);

		if(no == false && condition != null)
		{
			items.add(condition);
			added = true;
		}

		return added;
	}

	public int indexOf(NamedValue3 condition)
	{
		return items.indexOf(condition);
	}

	public int size()
	{
		return items.size();
	}

	public void removeAt(int ix)
	{
		// Removes by value. Because items are distinct, this removes exactly the item at ix. An
		// index outside 0 to size-1 makes Vector.get throw.
		NamedValue3 item = get(ix);

		remove(item);
	}

	public void remove(NamedValue3 item)
	{
		items.remove(item);
	}

	public NamedValue3[] toArray()
	{
		NamedValue3[] array = new NamedValue3[items.size()];

		items.toArray(array);

		return array;
	}

	public void clear()
	{
		// Removals work from a copied array, so they never shift the elements being walked. On an
		// empty list nothing is removed.
		NamedValue3[] array = toArray();
		int last = array.length;

		if(last > 0)
		{
			for(int i = last - 1; i >= 0; i--)
			{
				remove(array[i]);
			}
		}
	}
}
