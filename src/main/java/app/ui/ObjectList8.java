/*
 * Keeps TreeNode9 items in insertion order without duplicates, in a Vector created on the first
 * add or setCapacity. A missing Vector counts as empty. While empty, iterator, toArray and get
 * return null, size returns 0 and indexOf returns -1.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ObjectList8 implements ItemList29 {

	private Vector items = null; // TreeNode9

	/** Adds the node unless it is null or already in the list. */

	public boolean add(TreeNode9 treenode) {

		// True only when the node is appended; duplicates are found with equals through
		// Vector.contains.
		boolean added = false;

		if (treenode != null) {

			if (items == null) {
				items = new Vector();

				added = true;

			} else if (!items.contains(treenode)) {
				added = true;
			}

		}

		if (added) {
			items.add(treenode);
		}

		return added;
	}

	public Iterator iterator() {
		Iterator r = null;
		if (!isEmpty()) {
			r = items.iterator();
		}
		return r;
	}

	public int size() {

		int l = 0;

		if (!isEmpty()) {
			l = items.size();
		}

		return l;
	}

	public boolean isEmpty() {

		return (items == null) ? true : items.isEmpty();
	}

	public TreeNode9[] toArray() {

		TreeNode9[] ts = null;

		if (!isEmpty()) {

			ts = new TreeNode9[items.size()];
			items.toArray(ts);
		}

		return ts;

	}

	/**
	 * On an empty list get returns null and nothing is removed; otherwise an index out of range
	 * throws from Vector.get.
	 */
	public void removeAt(int i) {
		remove(get(i));
	}

	public void remove(TreeNode9 treenode) {

		if (!isEmpty()) {
			items.remove(treenode);
		}

	}

	public TreeNode9 get(int i) {

		TreeNode9 t = null;

		if (!isEmpty()) {
			t = (TreeNode9) items.get(i);
		}

		return t;
	}

	public int indexOf(TreeNode9 treenode) {

		int i = -1;

		if (!isEmpty()) {
			i = items.indexOf(treenode);
		}

		return i;
	}

	/** Creates the Vector when needed and makes room for the given number of nodes. */
	public void setCapacity(int capacity) {
		if (items == null) {
			items = new Vector();
		}
		items.ensureCapacity(capacity);
	}

}
