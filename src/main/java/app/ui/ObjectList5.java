/*
 * Vector-backed list of ElementStyle2 items. addItem appends through setItem, which inserts at the
 * index and shifts later items instead of replacing them. getItem returns null for an index at or
 * past the end.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ObjectList5 implements ItemCollection34 {
	private Vector items = new Vector();

	public void addItem(ElementStyle2 item) {
		setItem(getCount(), item);
	}

	public int getCount() {
		return items.size();
	}

	public ElementStyle2 findItemByName(String name) {
		// The list is scanned from the end, so when two items share a font name the later one is
		// returned. An item whose font name is null throws NullPointerException.
		for (int i = getCount() - 1; i >= 0; i--) {
			ElementStyle2 ls = getItem(i);
			if (ls.getFontName().equals(name)) {
				return ls;
			}
		}
		return null;
	}

	public ElementStyle2[] getItems() {
		return (ElementStyle2[]) items.toArray(new ElementStyle2[getCount()]);
	}

	public void setItem(int i, ElementStyle2 item) {
		items.add(i, item);
	}

	public Iterator itemIterator() {
		return items.iterator();
	}

	public void removeItem(ElementStyle2 item) {
		items.remove(item);
	}

	public ElementStyle2 getItem(int i) {
		return i < getCount() ? (ElementStyle2) items.get(i) : null;
	}

	/**
	 * An index at or past the end gives null from getItem, so nothing matching an item is removed.
	 */
	public void removeItemAt(int i) {
		removeItem(getItem(i));
	}

}
