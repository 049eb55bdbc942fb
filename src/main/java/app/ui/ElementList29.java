/*
 * A duplicate-free list of ValueHolder4 items, kept in a Vector created on the first successful
 * add. Until then every query acts as empty: size is 0, indexOf is -1, and get, toArray and
 * iterator return null.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ElementList29
	implements ItemCollection16 {

	private Vector items;

	public void remove(ValueHolder4 item) {
		if (!isEmpty())
			items.remove(item);
	}

	/**
	 * Rejects null and any item already present by equals; returns true only when the item was
	 * appended.
	 */
	public boolean add(ValueHolder4 item) {
		boolean add = false;
		boolean rval = false;

		if (item != null) {
                        if (items == null) {
                            items = new Vector();
                            add = true;
                        } else
                            add = !items.contains(item);
		}
		if (add) {
			items.add(item);
			rval = true;
		}
		return rval;
	}

	public int indexOf(ValueHolder4 item) {
		int rval = -1;

		if (!isEmpty())
			rval = items.indexOf(item);

		return rval;
	}

	public void removeAt(int index) {
		ValueHolder4 item = get(index);
		remove(item);
	}

	public int size() {
		int rval = 0;

		if (!isEmpty())
			rval = items.size();

		return rval;
	}

	/**
	 * Returns null rather than an empty array when the list is empty.
	 */
	public ValueHolder4[] toArray() {
		ValueHolder4[] rval = null;

		if (!isEmpty()) {
			rval = new ValueHolder4[items.size()];
			items.toArray(rval);
		}
		return rval;
	}

	public Iterator iterator() {
		Iterator iterator = null;

		if (!isEmpty())
			iterator = items.iterator();

		return iterator;
	}

	public ValueHolder4 get(int index) {
		ValueHolder4 rval = null;

		if (!isEmpty())
			rval = (ValueHolder4) items.get(index);

		return rval;
	}

	public boolean isEmpty() {
		boolean rval = false;

		if (items == null)
			rval = true;
		else
			rval = items.isEmpty();
		return rval;
	}

}
