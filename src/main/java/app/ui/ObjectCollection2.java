/*
 * Vector-backed list of RelationshipEndpoints that skips null and duplicate additions, so each
 * item appears at most once. Removing by index looks the item up first and then removes it by
 * equality.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ObjectCollection2 implements EndpointList {
	public int indexOf(RelationshipEndpoints item) {
		return items.indexOf(item);
	}

	public RelationshipEndpoints[] toArray() {
		RelationshipEndpoints[] r = new RelationshipEndpoints[items.size()];
		items.toArray(r);

		return r;
	}

	public int size() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public RelationshipEndpoints getItem(int index) {
		return (RelationshipEndpoints) items.get(index);
	}

	public void removeAt(int index) {
		// A bad index throws ArrayIndexOutOfBoundsException from the Vector lookup.
		removeItem(getItem(index));
	}

	public void removeItem(RelationshipEndpoints item) {
		items.remove(item);
	}

	public void addItem(RelationshipEndpoints item) {
		// contains compares with equals, so an item equal to one already stored is not added
		// again.
		if ((item != null) && !items.contains(item)) {
			items.add(item);
		}
	}

	public Iterator iterator() {
		return items.iterator();
	}

	private Vector items = new Vector();
}
