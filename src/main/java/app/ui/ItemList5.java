/*
 * Keeps an ordered, duplicate-free list of NameValue entries in a Vector that is created on the
 * first add. While nothing is stored, the readers return null, -1 or 0 and never touch the vector.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ItemList5 implements ElementCollection14 {
	/**
	 * Stays null until add stores its first element. Every reader goes through isEmpty so
	 * that a null vector counts as empty.
	 */
	private Vector items;

	/**
	 * Callers get null rather than an empty iterator when nothing is stored, so they must check
	 * before iterating.
	 */
	public Iterator iterator() {
		Iterator result = null;
		if (!isEmpty())
			result = items.iterator();
		return result;
	}

	public boolean isEmpty() {
		return items == null ? true : items.size() == 0;
	}

	public NameValue[] toArray() {
		NameValue[] result = null;
		if (!isEmpty()) {
			result = new NameValue[items.size()];
			items.toArray(result);
		}
		return result;
	}

	/**
	 * On a non-empty list, an index out of range throws from Vector.get before anything is
	 * removed.
	 */
	public void removeAt(int index) {
		if (!isEmpty())
			remove(get(index));
	}

	/**
	 * A null argument, or a value equal to one already stored, returns false and leaves the list
	 * unchanged. The first accepted value creates the vector.
	 */
	public boolean add(NameValue c) {
		boolean added = false;
		if (c != null) {
			boolean contains = false;
			if (items == null) {
				contains = true;
				items = new Vector();
			} else
				contains = !items.contains(c);
			if (contains)
				added = items.add(c);
		}
		return added;
	}

	public NameValue get(int index) {
		NameValue result = null;
		if (!isEmpty())
			result = (NameValue) items.get(index);
		return result;
	}

	public void remove(NameValue c) {
		if (!isEmpty())
			items.remove(c);
	}

	public int size() {
		return isEmpty() ? 0 : items.size();
	}

	public int indexOf(NameValue c) {
		int result = -1;
		if (!isEmpty())
			result = items.indexOf(c);
		return result;
	}
}
