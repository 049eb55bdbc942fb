package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemList42 implements ModelElementCollection {
	private Vector items = new Vector();

	/**
	 * Searches from the end, so when names repeat, the most recently added element is returned;
	 * returns null when nothing matches.
	 */
	public OwnedNamedElement findByName(String name) {
		for (int i = size() - 1; i >= 0; i--) {
			if (get(i).getName().equals(name)) {
				return get(i);
			}
		}
		return null;
	}

	public Iterator iterator() {
		return items.iterator();
	}

	public OwnedNamedElement get(int i) {
		return (OwnedNamedElement) items.get(i);
	}

	public boolean add(OwnedNamedElement ownedNamedElement) {
		boolean result;
		// Duplicates are judged by equals, through Vector.contains.
		if (ownedNamedElement == null || items.contains(ownedNamedElement)) {
			result = false;
		} else {
			result = true;
			items.add(ownedNamedElement);
		}
		return result;
	}

	public int size() {
		return items.size();
	}

	public int indexOf(OwnedNamedElement row) {
		return items.indexOf(row);
	}

	public OwnedNamedElement[] toArray() {
		return (OwnedNamedElement[]) items.toArray(new OwnedNamedElement[size()]);
	}

	public void clear() {
		items.clear();
	}

	public boolean remove(OwnedNamedElement ownedNamedElement) {
		boolean result;
		if (ownedNamedElement == null || !items.contains(ownedNamedElement)) {
			result = false;
		} else {
			result = true;
			items.remove(ownedNamedElement);
		}
		return result;
	}
}
