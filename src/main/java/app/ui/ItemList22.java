/*
 * Vector-backed list of ContextAware items that rejects null and duplicate entries; getConnectors
 * returns the same freshly built array as toArray.
 */
package app.ui;

import java.util.Vector;

class ItemList22 {

	public ContextAware[] toArray() {
		ContextAware[] array = new ContextAware[items.size()];
		items.toArray(array);
		return array;
	}

	public ContextAware[] getConnectors() {
		return toArray();
	}

	public int size() {
		return items.size();
	}

	public int indexOf(ContextAware item) {
		return items.indexOf(item);
	}

	public void removeItem(ContextAware item) {
		items.remove(item);
	}

	public ContextAware getItem(int index) {
		return (ContextAware) items.get(index);
	}

	/**
	 * Looks up the item at the index and then removes it by value.
	 */
	public void removeItemAt(int index) {
		ContextAware item = getItem(index);
		removeItem(item);
	}

	/**
	 * Returns true only when the item is non-null, not already present by equals, and has been
	 * appended.
	 */
	public boolean addItem(ContextAware item) {
		boolean result = false;
		if (!items.contains(item)) {
			if (item != null) {
				items.add(item);
				result = true;
			}
		}
		return result;
	}

	private Vector items;

	public ItemList22() {
		items = new Vector();
	}
}
