/*
 * A list of NameHolder4 items with no duplicates. Its backing Vector is created on the first
 * non-null add, so every read checks isEmpty first, and several methods return null or -1 rather
 * than empty results.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/** 
 * A thin wrapper class for a collection of graph items.
 */
public class ItemVectorCollection implements PointList5 {
	/**
	 * Null until the first successful add; isEmpty treats null and an empty Vector alike.
	 */
	private Vector items;
/** 
 * Create an empty graph item collection.
 */
public ItemVectorCollection() {
}
/** 
 * @param item the item to look up
 * @return int
 */
public int indexOf(NameHolder4 item) {
	int index = -1;
	if (!isEmpty()) {
		index = items.indexOf(item);
	}
	return index;
}
/** 
 * Add an item to the collection if it is not already there.
 * @param item the item to add
 * @return true if the item was added
 */
public boolean add(NameHolder4 item) {
	// A null item is never added, and an item already present by equals is rejected. Example:
	// adding the same item twice returns true, then false.
	boolean added = false;
	boolean test = false;
	if (item != null) {
		if (items == null) {
			test = true;
			items = new Vector();
		}
		else {
			test = !items.contains(item);
		}
	}
	if (test) {
		added = true;
		items.add(item);
	}
	return added;
}
/** 
 * Return an iterator for this collection.
 * @return java.util.Iterator
 */    
public Iterator iterator() {
	// Returns null, not an empty iterator, when the collection is empty, so callers must
	// null-check.
	Iterator iterator = null;
	if (!isEmpty()) {
		iterator = items.iterator();
	}
	return iterator;
}
/** 
 * Test whether the collection is empty.
 * @return boolean
 */
public boolean isEmpty() {
	boolean result = false;
	if (items == null) {
		result = true;
	}
	else {
		result = items.isEmpty();
	}
	return result;
}
/** 
 * Remove an item from the collection.
 * @param item the item to remove
 */
public void remove(NameHolder4 item) {
	if (!isEmpty()) {
		items.remove(item);
	}
}
/** 
 * Get an item from this collection.
 * @return the item at the index
 * @param ref int
 */
public NameHolder4 get(int ref) {
	// An empty collection returns null for any index, but a non-empty one throws
	// ArrayIndexOutOfBoundsException for an index out of range.
	NameHolder4 item = null;
	if (!isEmpty()) {
		item = (NameHolder4)items.get(ref);
	}
	return item;
}
/** 
 * Return an array of the items in this collection.
 */
public NameHolder4[] toArray() {
	// Null rather than a zero-length array when empty.
	NameHolder4[] nodes = null;
	if (!isEmpty()) {
		nodes = new NameHolder4[items.size()];
		items.toArray(nodes);
	}
	return nodes;
}
/** 
 * Return the number of items in this collection.
 * @return int
 */
public int size() {
	int result = 0;
	if (!isEmpty()) {
		result = items.size();
	}
	return result;
}
/** 
 * Remove the item at a specified index.
 */
public void removeAt(int index) {
	// Removes by equality, not by position. Because add rejects duplicates, this is the element at
	// that index.
	remove(get(index));
}
}
