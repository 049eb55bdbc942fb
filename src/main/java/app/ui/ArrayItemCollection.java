/*
 * A duplicate-free list of found items, backed by a Vector created on the first successful add.
 * Until then every reader treats the missing Vector as empty.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * The items of a find result group, kept in the order they were found.
 */
public class ArrayItemCollection implements ItemCollection26 {
	private Vector items;

	/**
	 * Removes by value; because add refuses duplicates, that value is the item at index. On a
	 * non-empty list, an index out of range makes Vector.get throw.
	 */
	public void removeAt(int index) {
		if(!isEmpty()) {
			remove(get(index));
		}
	}

	public SearchableItem get(int index) {
		SearchableItem result = null;
		if(!isEmpty()) {
			result = (SearchableItem)items.get(index);
		}
		return result;
	}

	public void remove(SearchableItem item) {
		if(!isEmpty()) {
			items.remove(item);
		}
	}

	public int size() {
		return isEmpty() ? 0 : items.size();
	}

	// adds the item unless it is already present, as NamedElementList.add expects
	public boolean add(SearchableItem item) {
		boolean result = false;
		if(item != null) {
			if(items == null) {
				items = new Vector();
			}
			if(!items.contains(item)) {
				items.add(item);
				result = true;
			}
		}
		return result;
	}

	public Iterator iterator() {
		// Like get and toArray, this answers null rather than an empty result when there are no
		// items.
		return isEmpty() ? null : items.iterator();
	}

	public int indexOf(SearchableItem item) {
		return isEmpty() ? -1 : items.indexOf(item);
	}

	public boolean isEmpty() {
		return items == null || items.size() == 0;
	}

	public SearchableItem[] toArray() {
		SearchableItem[] result = null;
		if(!isEmpty()) {
			result = new SearchableItem[items.size()];
			items.toArray(result);
		}
		return result;
	}
}
