package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * <p>Maintains a collection of elements, stored in a vector that is created when the first
 * element is added.</p>
 */
public class VectorElementCollection implements ElementCollection {
	/**
	 * <p>Returns the number of elements in this collection.</p>
	 * @return the number of elements in this collection.
	 */
	public int size() {
		int length;
		if (this.isEmpty()) {
			length = 0;
		}
		else {
			length = items.size();
		}
		return length;
	}
	/**
	 * <p>Returns the iterator used for iterating all elements from this collection.</p>
	 * @return the iterator, or null if the collection is empty.
	 */
	public Iterator iterator() {
		// Callers must handle null, because an empty collection yields no iterator.
		Iterator iterator = null;
		if (!this.isEmpty()) {
			iterator = items.iterator();
		}
		return iterator;
	}
	/**
	 * <p>Returns the collection as an array.</p>
	 * @return the elements of the collection as an array.
	 */
	public TimeConstants[] toArray() {
		TimeConstants[] array = null;
		// Unlike iterator, an empty collection yields a zero-length array, never null.
		if (this.isEmpty()) {
			array = new TimeConstants[0];
		}
		else {
			array = new TimeConstants[items.size()];
			items.toArray(array);
		}
		return array;
	}
	/**
	 * Stays null until the first non-null element is stored; isEmpty treats null and an empty
	 * vector alike, which guards every access.
	 */
	private Vector items;
	/**
	 * <p>Adds an element to this collection and returns true if success or false otherwise.</p>
	 * @return true if the element was added, comparing with equals() to determine that, or false
	 * if the element is null or present already.
	 * @param element the element that must be added
	 */
	public boolean add(TimeConstants element) {
		// Null is never stored and equals() rejects duplicates, so each element appears at most
		// once.
		boolean canAdd = false;
		if (element != null) {
			if (items == null) {
				canAdd = true;
				// The vector is created on the first non-null element; no contains check is needed
				// since nothing can be present yet.
				items = new Vector();
			}
			else {
				canAdd = !items.contains(element);
			}
		}
		if (canAdd) {
			items.add(element);
		}
		return canAdd;
	}
	/**
	 * <p>Checks if elements have been added to this collection or not.</p>
	 * @return true if the container collection is empty or false otherwise.
	 */
	public boolean isEmpty() {
		return (items == null) ?
			true : items.isEmpty();
	}
	/**
	 * <p>Removes the specified element from this collection.</p>
	 */
	public void remove(TimeConstants element) {
		if (!this.isEmpty()) {
			items.remove(element);
		}
	}
	/**
	 * <p>Returns the element from this collection, stored at the specified position. </p>
	 * @return the element from this collection, stored at the specified position. If the collection
	 * is empty, null is returned. If the index is out-of-range, an exception is thrown.
	 * @param idx the zero-based index in the collection of the element that you want to retrieve.
	 */
	public TimeConstants getElement(int idx) {
		TimeConstants element = null;
		if (!this.isEmpty()) {
			element = (TimeConstants ) items.get(idx);
		}
		return element;
	}
	/**
	 * <p>Returns the position, the specified object is stored at.</p>
	 * @return the position (zero-based index) or -1 if the object is not present in the collection.
	 * @param element the object, whose position you want to determine.
	 */
	public int indexOf(TimeConstants element) {
		int idx = -1;
		if (!this.isEmpty()) {
			idx = items.indexOf(element);
		}
		return idx;
	}
	/**
	 * <p>Removes the element from the specified position in this collection.</p>
	 */
	public void removeAt(int idx) {
		final TimeConstants element = this.getElement(idx);
		// remove deletes by equals(); since duplicates are never stored, this drops exactly the
		// element at idx. On an empty collection nothing happens.
		this.remove(element);
	}
	
	public VectorElementCollection() {
		super();
	}
}
