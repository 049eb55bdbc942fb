/*
 * Ordered list of distinct, non-null CodeElement entries backed by a Vector, with an array
 * snapshot cached by toArray. Every change clears the cache, so the next toArray builds a fresh
 * array. Between changes, all callers get the same array instance.
 */
package app.ui;

import java.util.Vector;

public class OrderedElementList {
	private CodeElement[] cachedArray;

	private Vector items = new Vector();

	public CodeElement[] toArray() {
		if (this.cachedArray == null) {
			this.cachedArray = new CodeElement[this.items.size()];
			this.items.toArray(this.cachedArray);
		}

		return this.cachedArray;
	}

	public boolean isNotEmpty() {
		return this.size() > 0;
	}

	public boolean add(CodeElement element) {
		// Null and duplicates, compared with equals, are refused with false.
		if (element != null && !this.items.contains(element)) {
			this.items.add(element);
			cachedArray = null;
			return true;
		} else {
			return false;
		}
	}

	public int size() {
		int count = 0;
		if (this.items != null) {
			count = this.items.size();
		}

		return count;
	}

	/**
	 * Removes the element and then reinserts it, so the index counts positions after the removal:
	 * moving the first of [a,b,c] to 2 gives [b,c,a].
	 */
	public boolean moveTo(CodeElement element, int index) {
		if (element != null && this.items.contains(element)) {
			this.items.remove(element);
			this.items.add(index, element);
			this.cachedArray = null;
			return true;
		} else {
			return false;
		}
	}

	public boolean contains(CodeElement element) {
		boolean found = false;
		if (this.items != null) {
			found = this.items.contains(element);
		}

		return found;
	}

	public void clear() {
		this.items.clear();
		this.cachedArray = null;
	}

	public int indexOf(CodeElement element) {
		return this.items.indexOf(element);
	}

	/**
	 * A negative index appends, and an index past the end throws from Vector.
	 */
	public boolean insertAt(int index, CodeElement element) {
		if (element != null && !this.items.contains(element)) {
			if (index >= 0) {
				this.items.add(index, element);
			} else {
				this.items.add(element);
			}

			this.cachedArray = null;
			return true;
		} else {
			return false;
		}
	}

	public boolean remove(CodeElement element) {
		if (element != null && this.items.contains(element)) {
			this.items.remove(element);
			this.cachedArray = null;
			return true;
		} else {
			return false;
		}
	}
}
