package app.ui;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * This class implements Enumeration interface for array of elements.
 */
class ArrayEnumeration implements Enumeration {

	int index;

	private final DiagramElement4 container;

	/**
	 * Object constructor.
	 */
	ArrayEnumeration(DiagramElement4 container) {
		this.container = container;
		index = 0;
	}

	/**
	 * Test element for availability.
	 * 
	 * @return true if element exists else false
	 */
	public boolean hasMoreElements() {
		// Reads children afresh on each call, so a replaced array is seen partway through the
		// enumeration.
		return index < container.children.length;
	}

	/**
	 * Return next element for enumeration.
	 * 
	 * @return next element
	 */
	public Object nextElement() {
		// The index is checked again under the array's lock; once the enumeration is exhausted,
		// NoSuchElementException is thrown.
		synchronized (container.children) {
			if (index < container.children.length) {
				return container.children[index++];
			}
		}
		throw new NoSuchElementException("LearningResourceItemTreeNode Enumeration");
	}
}
