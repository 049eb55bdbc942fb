/*
 * Keeps an ordered Vector of AbstractDiagram items without duplicates or nulls and tells
 * registered listeners when one is added or removed. The listener array is replaced, never edited,
 * on every add or remove, so a notification loop works on the array it started with even if
 * listeners change meanwhile. The one-line DiagramContainer2 methods at the end delegate to the
 * longer named ones.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * This is the default implementation of the diagram model item list interface.
 * This stores the items (diagram lists) and allows other components to listen for item change events.
 * 
 * @see DiagramContainer2
 */
public class ModelItemList implements DiagramContainer2 {
	/**
	 * Starts empty rather than null, so the length checks and loops need no null test; the newest
	 * listener sits at index 0.
	 */
	private ElementChangeListener5[] listeners = {};
	private Vector items = new Vector();
	private final String name;

	/**
	 * Return the position of the item passed in.
	 * 
	 * @return The postion of the item passed in.
	 */
	public int indexOfItem(AbstractDiagram item) {
		return items.indexOf(item);
	}

	/**
	 * Return the number of items in this item list.
	 * 
	 * @return The number of items in this item list.
	 */
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Determine if the specified listener is registered
	 * 
	 * @param listener An element change event listener.
	 * @return <code>true</code> if the specified listener is registered.<br><code>false</code> if the specified listener is not registered.
	 */
	private boolean hasListener(ElementChangeListener5 listener) {
		boolean found = false;
		// Compares by identity, so an equal but distinct listener counts as absent; a null
		// listener is never found.
		if (listener != null) {
			for (int xx = listeners.length - 1; !found && xx >= 0; xx--) {
				if (listeners[xx] == listener) {
					found = true;
				}
			}
		}
		return found;
	}

	/**
	 * Return the item located at the index specified.
	 * 
	 * @param index The position of the item to retirieve.
	 * @return The item located at the index specified.
	 */
	public AbstractDiagram getItem(int index) {
		return (AbstractDiagram) items.get(index);
	}

	private void fireItemAdded(AbstractDiagram item) {
		if (this.listeners.length > 0) {
			// Runs from the last index down to 0, and since addListener puts each newcomer at
			// index 0 this is registration order: adding A then B gives [B, A], and A hears first.
			// A listener that throws is logged and the rest still run.
			ElementChangeListener5 listeners[] = this.listeners;
			for (int xx = listeners.length - 1; xx >= 0; xx--) {
				try {
					listeners[xx].elementAdded(this, item);
				} catch (Throwable ex) {
					Log.logStackTraceDebug(ex);
				}
			}
		}
	}

	/**
	 * Return the items in this item list.
	 * 
	 * @return The items in this item list.
	 */
	public AbstractDiagram[] getItems() {
		// A fresh array on each call, so callers may change it without touching the list.
		AbstractDiagram returnValue[] = new AbstractDiagram[items.size()];
		items.toArray(returnValue);
		return returnValue;
	}

	/**
	 * Return the item from the items list based on a given name.
	 * 
	 * @param name The name (id) of the item to retrieve.
	 * @return The item from the items list based on a given name.
	 */
	public AbstractDiagram findItemByName(String name) {
		AbstractDiagram returnValue = null;
		if (name != null) {
			AbstractDiagram items[] = getItems();
			int intNumberOfElements = items.length;
			for (int xx = 0; returnValue == null && xx < intNumberOfElements; xx++) {
				AbstractDiagram curr = items[xx];
				// Matches on getId and stops at the first match; a null name returns null without
				// scanning.
				if (name.equals(curr.getId())) {
					returnValue = curr;
				}
			}
		}
		return returnValue;
	}

	private void fireItemRemoved(AbstractDiagram item) {
		if (this.listeners.length > 0) {
			ElementChangeListener5 listeners[] = this.listeners;
			for (int xx = listeners.length - 1; xx >= 0; xx--) {
				try {
					listeners[xx].elementRemoved(this, item);
				} catch (Throwable ex) {
					Log.logStackTraceDebug(ex);
				}
			}
		}
	}

	/**
	 * Return the name of the item list.
	 * 
	 * @return The name of the item list.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Constructor for setting the name of the item list.
	 * 
	 * @param name The name of the item list.
	 */
	public ModelItemList(String name) {
		this.name = name;
	}

	/**
	 * This adds an item to the item list.
	 * 
	 * @param item The item to be added to the list.
	 * @return <code>true</code> if the item added to the list.<br><code>false</code> if the item was not able to be added to the list or is null.
	 */
	public boolean addItem(AbstractDiagram item) {
		boolean returnValue = false;
		// Duplicates are judged by equals through Vector.contains; a rejected item fires no event.
		if (!items.contains(item) && item != null) {
			items.add(item);
			returnValue = true;
		}
		if (returnValue) {
			fireItemAdded(item);
		}
		return returnValue;
	}

	/**
	 * Determine if there are any items in the item list.
	 * 
	 * @return <code>true</code> if there are no items in the item list.<br><code>false</code> if there are items in the item list.
	 */
	public boolean isEmpty() {
		return items.isEmpty();
	}

	/**
	 * Remove the element located at the index specified.
	 * 
	 * @param index The position of where to remove an item.
	 */
	public void removeItemAt(int index) {
		// A bad index makes Vector.get throw ArrayIndexOutOfBoundsException before anything is
		// removed or announced.
		removeItem(getItem(index));
	}

	/**
	 * Return an iterator over the items.
	 * 
	 * @return An iterator over the items.
	 */
	public Iterator iterator() {
		// Vector's iterator is fail-fast, so changing the list while iterating throws
		// ConcurrentModificationException on the next step.
		return items.iterator();
	}

	/**
	 * Remove the listener from the list of event listeners.
	 * 
	 * @param listener A element change event listener to remove from the list of registered listeners.
	 */
	public void removeListener(ElementChangeListener5 listener) {
		if (listener != null && hasListener(listener)) {
			ElementChangeListener5 result[] = listeners;
			// addListener rejects duplicates and hasListener confirmed presence, so exactly one
			// slot drops out and the shorter array fills exactly; filling from the end keeps
			// order, so removing B from [C, B, A] gives [C, A].
			ElementChangeListener5 listeners[] = new ElementChangeListener5[result.length - 1];
			int j = listeners.length - 1;
			for (int xx = result.length - 1; xx >= 0; xx--) {
				if (result[xx] != listener) {
					listeners[j--] = result[xx];
				}
			}
			result = null;
			this.listeners = listeners;
			listeners = null;
		}
	}

	/**
	 * Remove the item from the item list.
	 * 
	 * @param item The item to remove from the item list.
	 */
	public void removeItem(AbstractDiagram item) {
		items.remove(item);
		// Listeners are told of the removal whether or not the item was in the list.
		fireItemRemoved(item);
	}

	/**
	 * Add a listener to the list of event listeners.
	 * 
	 * @param listener A element change event listener to be added to the list of registered listeners.
	 */
	public void addListener(ElementChangeListener5 listener) {
		// Null and already registered listeners are ignored.
		if (listener != null && !hasListener(listener)) {
			ElementChangeListener5 result[] = listeners;
			ElementChangeListener5 listeners[] = new ElementChangeListener5[result.length + 1];
			listeners[0] = listener;
			for (int xx = result.length - 1; xx >= 0; xx--) {
				listeners[xx + 1] = result[xx];
			}
			result = null;
			this.listeners = listeners;
			listeners = null;
		}
	}

	public AbstractDiagram getDiagram(int index) { return getItem(index); }

	public AbstractDiagram[] getDiagrams() { return getItems(); }

	public AbstractDiagram findDiagram(String name) { return findItemByName(name); }

	public boolean contains(AbstractDiagram item) { return items.contains(item); }

	public void removeAt(int index) { removeItemAt(index); }

	public int size() { return getItemCount(); }

	/**
	 * The boolean from addItem is dropped, so a caller here cannot tell whether the item was
	 * taken.
	 */
	public void add(AbstractDiagram item) { addItem(item); }

	public int indexOf(AbstractDiagram item) { return indexOfItem(item); }
}
