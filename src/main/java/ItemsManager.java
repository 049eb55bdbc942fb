import java.util.EventListener;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * Holds the items currently selected in a tab and notifies listeners whenever
 * they change.
 */

public class ItemsManager implements ListenerRegistry
{
	/**
	 * Listeners.
	 */
	protected EventListenerList listenerList;
	/**
	 * Array of ChangeItems instances this class contains.
	 */
	private ChangeItem[] items = new ChangeItem[0];
	/**
	 * The tab that owns the current items.
	 */
	private CollapsableToolBarTab tab;

	/**
	 * Returns the number of items associated with this <code>ItemsManager</code>.
	 * 
	 * @return items associated with this <code>ItemsManager</code>.
	 */
	public int getCount()
	{
		// items is null after reset(), so the count is 0 until new items are set.
		if (items != null)
		{
			return items.length;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * This method propagates an ItemsEvent notifying any listeners of the current
	 * items.
	 */
	private void fireItemsChanged(ChangeItem[] theItems)
	{
		// Listeners get their own array, so they cannot change the stored items through the event.
		ChangeItem[] giveAway = new ChangeItem[theItems.length];

		for (int i = 0; i < theItems.length; i++)
		{
			giveAway[i] = theItems[i];
		}

		ItemsEvent event = new ItemsEvent(this, giveAway);
		Object[] listeners = listenerList.getListenerList();

		// EventListenerList keeps class and listener pairs, so the walk steps by two from the end
		// and calls the most recently added listener first.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == ItemSelectionListener.class)
			{
				((ItemSelectionListener) listeners[i + 1]).itemSelected(event);
			}
		}
	}

	public void removeListener(ItemSelectionListener l)
	{
		listenerList.remove(ItemSelectionListener.class, l);
	}

	/**
	 * Deselects and removes the given items if owner is the current tab, then
	 * notifies all listeners.
	 * 
	 * @param owner
	 *            The {@link CollapsableToolBarTab} tab.
	 * @param theItems
	 *            The {@link ChangeItem} instances to remove.
	 */
	public void updateItems(CollapsableToolBarTab owner, ChangeItem[] theItems)
	{
		// Only the owning tab can remove items, and the tab is compared by identity. theItems must
		// not be null while items are held.
		if (this.tab == owner && items != null)
		{
			Vector newItems = new Vector();

			for (int i = 0; i < items.length; i++)
			{
				if (containsItem(theItems, items[i]))
				{
					items[i].setSelected(false);
				}
				else
				{
					newItems.addElement(items[i]);
				}
			}

			// The order of the remaining items is kept.
			items = new ChangeItem[newItems.size()];
			newItems.toArray(items);
			fireItemsChanged(items);
		}
	}

	public ItemsManager()
	{
		listenerList = new EventListenerList();
	}

	public EventListener[] getListeners(Class listenerType)
	{
		return listenerList.getListeners(listenerType);
	}

	/**
	 * Selects the given items. If owner is the current tab they are added to the
	 * current items, otherwise they replace them.
	 * 
	 * @param owner
	 *            The {@link CollapsableToolBarTab} where theTables reside.
	 * @param theTables
	 *            The items.
	 */
	public void setItems(CollapsableToolBarTab owner, ChangeItem[] theTables)
	{
		if (owner == null || theTables == null)
		{
			return;
		}

		// A different tab replaces the selection: reset() deselects the old items first, and the
		// caller's array itself is stored rather than a copy.
		if (this.tab != owner)
		{
			reset();
			tab = owner;
			this.items = theTables;

			if (theTables != null)
			{
				for (int i = 0; i < items.length; i++)
				{
					items[i].setSelected(true);
				}

				fireItemsChanged(items);
			}
		}
		else
		{
			// For the same tab the new items are appended after the existing ones, keeping their
			// order. Duplicates are found with equals here, but containsItem uses identity.
			Vector newItems = new Vector();

			/* First copy existing ChangeItems. */
			for (int i = 0; i < items.length; i++)
			{
				newItems.addElement(items[i]);
			}

			/* Add new selected items */
			for (int i = 0; i < theTables.length; i++)
			{
				if (!newItems.contains(theTables[i]))
				{
					newItems.addElement(theTables[i]);
					// Only newly added items are selected; the ones already held keep their state.
					theTables[i].setSelected(true);
				}
			}

			items = new ChangeItem[newItems.size()];
			newItems.toArray(items);
			fireItemsChanged(items);
		}
	}

	public void addListener(ItemSelectionListener l)
	{
		listenerList.add(ItemSelectionListener.class, l);
	}

	/**
	 * Returns true if item is contained in checkThis.
	 * 
	 * @param checkThis
	 *            The array being examined.
	 * @param item
	 *            The {@link ChangeItem} instance.
	 * @return true if this item is found in checkThis.
	 */
	private boolean containsItem(ChangeItem[] checkThis, ChangeItem item)
	{
		for (int i = 0; i < checkThis.length; i++)
		{
			// Identity, not equals.
			if (checkThis[i] == item)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Replaces the current items with the given ones and selects them.
	 * 
	 * @param owner
	 *            The {@link CollapsableToolBarTab} where theTables reside.
	 * @param theTables
	 *            The items.
	 */
	public void insertItems(CollapsableToolBarTab owner, ChangeItem[] theTables)
	{
		if (owner == null || theTables == null)
		{
			return;
		}

		// Unlike setItems, this always resets, even for the same tab, and it stores a copy of the
		// caller's array.
		reset();
		tab = owner;
		this.items = new ChangeItem[theTables.length];

		if (theTables != null)
		{
			for (int i = 0; i < theTables.length; i++)
			{
				this.items[i] = theTables[i];
				items[i].setSelected(true);
			}

			fireItemsChanged(items);
		}
	}

	/**
	 * Returns a copy of the {@link ChangeItem} instances this class currently holds.
	 */
	public ChangeItem[] getItems()
	{
		// Returns an empty array before anything is selected, but null after reset().
		if (this.items != null)
		{
			ChangeItem[] ret = new ChangeItem[this.items.length];

			for (int i = 0; i < ret.length; i++)
			{
				ret[i] = this.items[i];
			}

			return ret;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Deselects all items and clears the items and the owning tab.
	 */
	public void reset()
	{
		if (this.items != null)
		{
			for (int i = 0; i < this.items.length; i++)
			{
				this.items[i].setSelected(false);
			}

			this.items = null;
			this.tab = null;
		}
	}

	public CollapsableToolBarTab getModel()
	{
		return tab;
	}
}
