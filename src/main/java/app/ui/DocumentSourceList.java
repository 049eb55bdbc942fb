/*
 * Ordered list of DocumentSource items in a Vector that rejects duplicates and keeps a modified
 * flag, which each add, remove and move sets. Removing an item hands its GenerateItem entries to
 * the first LeafItem still listed, or drops them from their manager when none is left. isModified
 * also reports true while any item is enabled, and setModified writes the flag through to every
 * item.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class DocumentSourceList {
	/**
	 * Starts true, so a new list counts as modified until setModified(false) is called.
	 */
	private boolean modified = true;

	private final Vector items = new Vector();

	public LeafItem findFirstOfKind() {
		LeafItem first = null;
		// The loop stops at the first LeafItem and returns null when the list has none.
		for (Iterator iterator = iterator(); iterator.hasNext() && first == null; ) {
			Object works = iterator.next();
			if (works instanceof LeafItem) {
				first = (LeafItem) works;
			}
		}
		return first;
	}

	public DocumentSource createAndAdd(String path) {
		return createItem(path, true);
	}

	public int size() {
		return getItems().size();
	}

	public boolean remove(DocumentSource item) {
		if (!getItems().contains(item)) {
			return false;
		}
		boolean removed = getItems().remove(item);
		if (removed) {
			modified = true;
			GenerateItem [] items = item.getItems();
			int length = items.length;
			// Looked up after the removal, so the removed item can never receive its own entries.
			DocumentSource first = findFirstOfKind();

			// Each of the removed item's entries moves to the first leaf item, or is removed from
			// the manager when there is none. The item is then emptied.
			for (int index = length - 1; index >= 0; index--) {
				GenerateItem pending = items[index];
				if (first == null) {
					pending.removeFromManager();
				} else {
					first.addIfAbsent(pending);
					pending.setGroup(first);
				}
			}
			item.clearItems();
		}
		return removed;
	}

	public int countMatching(String part) {
		int counter = 0;
		for (Iterator iterator = iterator(); iterator.hasNext(); ) {
			DocumentSource asset = (DocumentSource) iterator.next();
			counter += asset.countWithExtension(part);
		}
		return counter;
	}

	public void moveDown(DocumentSource item) {
		int index = indexOf(item);
		// An absent item (-1) and the last item are left in place.
		if (index > -1 && index < size() - 1) {
			getItems().remove(item);
			modified = true;
			getItems().insertElementAt(item, index + 1);
		}
	}

	public boolean canMoveDown(DocumentSource item) {
		return indexOf(item) < size() - 1;
	}

	private Vector getItems() {
		return items;
	}

	/**
	 * With append false, the new item is returned without joining the list.
	 */
	public DocumentSource createItem(String path, boolean append) {
		DocumentSource bundle = new DocumentSource(path);
		if (append) {
			add(bundle);
		}
		return bundle;
	}

	public DocumentSource findByName(String path) {
		for (Iterator iterator = iterator(); iterator.hasNext(); ) {
			DocumentSource asset = (DocumentSource) iterator.next();
			if (asset.getPath().equals(path)) {
				return asset;
			}
		}
		return null;
	}

	/**
	 * offset is the final index. It must lie within the list, and equal positions
	 * return false.
	 */
	public boolean moveTo(DocumentSource item, int offset) {
		int index = indexOf(item);
		// The range is checked against the size before removal. For example, in [a, b, c],
		// moveTo(a, 2) removes a to get [b, c] and inserts at 2, giving [b, c, a].
		if (index >= 0 && offset >= 0 && offset < size() && index != offset) {
			getItems().remove(item);
			modified = true;
			getItems().insertElementAt(item, offset);
			return true;
		}
		return false;
	}

	public Iterator iterator() {
		return getItems().iterator();
	}

	public boolean add(DocumentSource item) {
		if (getItems().contains(item)) {
			return false;
		}
		boolean added = getItems().add(item);
		if (added) {
			modified = true;
		}
		return added;
	}

	public int indexOf(DocumentSource item) {
		return getItems().indexOf(item);
	}

	public DocumentSource get(int index) {
		DocumentSource element = null;
		// An index at or past the end gives null instead of an exception.
		if (index < size()) {
			element = (DocumentSource) getItems().get(index);
		}
		return element;
	}

	public boolean isModified() {
		if (modified) {
			return modified;
		}
		// With the flag clear, an enabled item still makes the list count as modified.
		for (Iterator iterator = iterator(); iterator.hasNext(); ) {
			DocumentSource asset = (DocumentSource) iterator.next();
			if (asset.isEnabled()) {
				return true;
			}
		}
		return false;
	}

	public void setModified(boolean modified) {
		this.modified = modified;
		// Clearing the flag also disables every item, so isModified then returns false until the
		// next change.
		for (Iterator iterator = iterator(); iterator.hasNext(); ) {
			DocumentSource asset = (DocumentSource) iterator.next();
			asset.setEnabled(modified);
		}
	}

	public void moveUp(DocumentSource item) {
		int index = indexOf(item);
		if (index > 0) {
			getItems().remove(item);
			modified = true;
			getItems().insertElementAt(item, index - 1);
		}
	}

	public boolean canMoveUp(DocumentSource item) {
		return indexOf(item) > 0;
	}

	public DocumentSource[] toArray() {
		return (DocumentSource[]) getItems().toArray(new DocumentSource[size()]);
	}

}
