import java.util.Vector;

/**
 * An ItemCollection is simple implementation of the
 * ItemList3 collections interface.
 */
public class ItemCollection2 implements ItemList3
{
	/**
	 * The internal collection of item's in the list.
	 */
	private Vector items;


	/**
	 * Removes the given item from the collection if it is present.
	 *
	 * @param item The item to remove from the list.
	 * @return     True if the item was present and removed, false otherwise.
	 */
	public boolean removeItem( Labeled2 item )
	{
		boolean result = false;
		// Removes only when the item is non-null, the collection is non-empty and containsItem
		// reports it present. Vector.remove drops the first equal occurrence.
		if ( ((item != null) && (!isEmpty())) && (containsItem( item ) ))
		{
			items.remove(item);
			result = true;
		}

		return result;

	}

	/**
	 * Retrieves all of the items in this collection.
	 *
	 * @return   The collection of items, as an array of
	 *           Labeled2 objects, or null if the collection is empty.
	 */
	public Labeled2[] getItems()
	{
		// Returns null, not an empty array, when there are no items or none were ever stored.
		Labeled2[] arr = null;
		if (!isEmpty())
		{
			arr = new Labeled2[items.size()];
			items.toArray(arr);
		}

		return arr;

	}

	/**
	 * Retrieves the number of items currently in this collection.
	 *
	 * @return   The number of items in this collection.
	 */
	public int size()
	{
		int size = 0;
		if (!isEmpty())
		{
			size = items.size();
		}

		return size;

	}

	/**
	 * Retrieves the index of the specified item within the
	 * collection.
	 *
	 * @param item The item to search for.
	 * @return     The index of the specified item in the collection,
	 *             or -1 if the item is not in the collection.
	 */
	public int indexOf( Labeled2 item )
	{
		int index = -1;
		if ((item != null) && !isEmpty())
		{
			index = items.indexOf(item);
		}

		return index;

	}

	/**
	 * Determines whether the specified item is in the collection.
	 *
	 * @param item The item to search for.
	 * @return     True if the item was found, false otherwise.
	 */
	public boolean containsItem( Labeled2 item )
	{
		boolean result = false;
		if ((item != null) && !isEmpty())
		{
			result = indexOf(item) >= 0;
		}

		return result;


	}

	/**
	 * Determines if this collection is empty, ie. contains
	 * no items.
	 *
	 * @return   True if the collection is empty, false otherwise
	 */
	public boolean isEmpty()
	{
		// items stays null until addItem first adds, so a null Vector counts as empty.
		return  ((items == null) || (items.isEmpty()));
	}

	/**
	 * @param index
	 */
	public Labeled2 getItem(int index)
	{
		Labeled2 item = null;
		if (!isEmpty())
		{
			// When items exist, an out-of-range index throws from Vector.get. When empty, any
			// index gives null.
			item = (Labeled2)items.get( index );
		}

		return item;
	}

	/**
	 * Adds the given item to the end of the collection unless it is
	 * already present.
	 */
	public boolean addItem( Labeled2 item )
	{
		boolean result = false;
		if (item != null)
		{
			if (items == null)
			{
				// The Vector is created lazily on the first add. Later adds skip items that
				// containsItem reports present, so the collection holds no duplicates.
				items = new Vector();
				items.add( item );
				result = true;
			}
			else
			{
				if (!containsItem( item ))
				{
					items.add ( item );
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Removes the item at the given index.
	 */
	public boolean isSelectedIndex(int index)
	{
		boolean result = false;
		if (!isEmpty())
		{
			final Labeled2 label = getItem( index );
			if (null != label)
			{
				// Delegates to removeItem, which removes the item found at this index.
				result = this.removeItem( label );
			}
		}

		return result;

	}
}
