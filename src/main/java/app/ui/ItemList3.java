package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemList3 implements ElementSet2
{
	/**
	 * The items of the list
	 */
	private final Vector items;
	/**
	 * Property listener
	 */
	private ElementChangeListener4 listener;
	/**
	 * Modified
	 */
	private boolean modified = false;

	/**
	 * Finds the GenerateItem in the list by the item filter
	 */
	public GenerateItem findBySelector(ModelHolder2 filter)
	{
		// Matches by identity (==), not by equals.
		for (Iterator iter = iterator5(); iter.hasNext(); )
		{
			GenerateItem item = (GenerateItem)iter.next();
			ModelHolder2 rr = item.getLink();
			if (rr != null)
			{
				if (filter == rr)
				{
					return item;
				}
			}
		}
		return null;
	}

	public boolean insertAt(GenerateItem item, int index)
	{
		int pos = indexOf2(item);
		// Returns false when the item is absent or already at index. The item is removed first, so
		// index applies to the shortened list. Example: in 5 items, moving index 1 to 3 leaves it
		// at 3 of 5. An index past the shortened size throws.
		if (pos < 0 || index == pos)
		{
			return false;
		}
		remove(item);
		getItems().insertElementAt(item, index);
		return true;
	}

	/**
	 * Adds a new GenerateItem element to the collection
	 */
	public boolean add(GenerateItem item)
	{
		// Appends the item. Vector.add always returns true, so a non-null item is always added,
		// even if duplicated, and marks the list modified.
		if (item == null)
		{
			return false;
		}
		boolean found = getItems().add(item);
		if (found)
		{
			setModified(true);
		}
		notifyAdded(item);
		return found;
	}

	public boolean moveDown(GenerateItem item)
	{
		// Moves the item down one place. Returns false when it is absent or last. Example: an item
		// at 2 is removed and reinserted at 3.
		if (!canMoveDown(item))
		{
			return false;
		}
		int index = indexOf2(item);
		remove(item);
		getItems().insertElementAt(item, index + 1);
		return true;
	}

	/**
	 * Removes the GenerateItem element at the index
	 */
	public GenerateItem removeAt(int index)
	{
		// Removes by position. Vector.remove throws for an out-of-range index.
		Object item = getItems().remove(index);
		if (item != null)
		{
			setModified(true);
		}
		GenerateItem removed = (GenerateItem)item;
		notifyRemoved(removed);
		return removed;
	}

	/**
	 * Returns the array of the items
	 */
	public GenerateItem[] toArray4()
	{
		return (GenerateItem[])getItems().toArray(new GenerateItem[size5()]);
	}

	public boolean moveUp(GenerateItem item)
	{
		// Moves the item up one place. Returns false when it is absent or first.
		if (!canMoveUp(item))
		{
			return false;
		}
		int index = indexOf2(item);
		remove(item);
		getItems().insertElementAt(item, index - 1);
		return true;
	}

	/**
	 * Retrieves index of the given GenerateItem element
	 */
	public int indexOf2(GenerateItem e)
	{
		return getItems().indexOf(e);
	}

	/**
	 * Returns iterator of this collection
	 */
	public Iterator iterator5()
	{
		return getItems().iterator();
	}

	public GenerateItem createItem(ObservableNode container)
	{
		// Returns null when an item with a container of the same name already exists.
		if (containsEntity(container))
		{
			return null;
		}
		GenerateItem item = new GenerateItem();
		item.setContainer(container);
		add(item);

		return item;
	}

	/**
	 * Deletes the GenerateItem element from the collection
	 */
	public boolean remove(GenerateItem item)
	{
		// The listener is told of a removal even when the item was not in the list.
		boolean removed = getItems().remove(item);
		if (removed)
		{
			setModified(true);
		}
		notifyRemoved(item);
		return removed;
	}

	/**
	 * Finds the GenerateItem in the list by the container name
	 */
	public GenerateItem findByName(ObservableNode container)
	{
		for (Iterator iter = iterator5(); iter.hasNext(); )
		{
			GenerateItem item = (GenerateItem)iter.next();
			ObservableNode cont = item.getContainer();
			if (cont != null)
			{
				// Compares container names. A null container throws as soon as any item has a
				// container.
				if (cont.getName28().equals(container.getName28()))
				{
					return item;
				}
			}
		}
		return null;
	}

	public ElementChangeListener4 getListener()
	{
		return listener;
	}

	public boolean isModified()
	{
		// Returns the modified flag.
		return modified;
	}

	/**
	 * Check if an element can be moved down
	 */
	public boolean canMoveDown(GenerateItem item)
	{
		int index = indexOf2(item);
		// True only when the item is present and not last.
		return index >= 0 && index < size5() - 1;
	}

	/**
	 * Size of the list
	 */
	public int size5()
	{
		return getItems().size();
	}

	/**
	 * Returns the GenerateItem element by the index
	 */
	public GenerateItem getElementAt(int index)
	{
		// Only the upper bound is checked. A negative index throws from Vector.get.
		if (index < size5())
		{
			return (GenerateItem)getItems().get(index);
		}

		return null;
	}

	/**
	 * Establishes whether the list contains association with given classifier
	 */
	public boolean containsItem(ModelElement5 classifier)
	{
		GenerateItem item = findFor(classifier);

		return item != null;
	}

	/**
	 * Gets list of the items
	 */
	private Vector getItems()
	{
		return items;
	}

	/**
	 * Finds the GenerateItem in the list by the ModelElement5
	 */
	public GenerateItem findFor(ModelElement5 key)
	{
		// A null key finds nothing. Otherwise the first item whose classifier has the same name is
		// returned.
		if (key != null)
		{
			for (Iterator iter = iterator5(); iter.hasNext(); )
			{
				GenerateItem item = (GenerateItem)iter.next();
				ModelElement5 classifier = item.getClassifier();
				if (classifier != null)
				{
					if (classifier.getName().equals(key.getName()))
					{
						return item;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Sets the modified flag
	 */
	public void setModified(boolean value)
	{
		modified = value;
	}

	/**
	 * Check if an element can be moved up
	 */
	public boolean canMoveUp(GenerateItem item)
	{
		// True only when the item is present and not first.
		return indexOf2(item) > 0;
	}

	/**
	 * Adds a new GenerateItem element to the collection
	 */
	public GenerateItem elementFor(ModelElement5 classifier)
	{
		if (classifier != null)
		{
			String typeName = classifier.getTypeName();
			// Only classifiers whose type name is "Class" are added. A name already in the list
			// returns null.
			if ("Class".equals(typeName))
			{
				if (containsItem(classifier))
				{
					return null;
				}
				GenerateItem item = new GenerateItem();
				item.setClassifier(classifier);
				add(item);

				return item;
			}
		}
		return null;
	}

	/**
	 * Sets new ElementChangeListener4 value
	 */
	public void setListener(ElementChangeListener4 newValue)
	{
		listener = newValue;
	}

	public ItemList3()
	{
		super();
		listener = null;
		items = new Vector();
	}

	/**
	 * Establishes whether the list contains association with given container
	 */
	public boolean containsEntity(ObservableNode container)
	{
		GenerateItem item = findByName(container);

		return item != null;
	}

	/**
	 * Removes the GenerateItem associated with the given ModelElement5
	 */
	public GenerateItem removeFor(ModelElement5 key)
	{
		GenerateItem item = findFor(key);
		if (item != null)
		{
			// Removes the first item whose classifier has the key's name.
			remove(item);
		}

		return item;
	}

	/**
	 * Notify other listeners that the GenerateItem element added to the collection
	 */
	protected void notifyAdded(GenerateItem element)
	{
		ElementChangeListener4 listener = getListener();
		if (listener != null)
		{
			listener.itemChanged(element);
		}
	}

	/**
	 * Notify other listeners that the GenerateItem element removed from the collection
	 */
	protected void notifyRemoved(GenerateItem element)
	{
		ElementChangeListener4 listener = getListener();
		if (listener != null)
		{
			listener.itemRemoved(element);
		}
	}
}
