package app.ui;

import java.util.Iterator;

/**
 * Data model for the Link
 *
 */
interface LinkCollection {
	/** 
	 * Removes a Link object
	 *
	 */
	public void removeLink(ShapeElement l);

	/** 
	 * Returns a Link object with the specific index
	 *
	 */
	public ShapeElement getLink(int index);

	/** 
	 * Adds a Link object; returns whether it was added
	 *
	 */
	public boolean addLink(ShapeElement l);

	/** 
	 * Returns the index of a Link object
	 *
	 */
	public int indexOfLink(ShapeElement l);

	/** 
	 * Returns whether the collection is empty or not
	 *
	 */
	public boolean isEmpty();

	/** 
	 * Returns the array mapping of the Link objects
	 *
	 */
	public ShapeElement[] toArray();

	/** 
	 * Returns the iterator for the Link objects
	 *
	 */
	public Iterator iterator();

	/** 
	 * Returns the size of the Link objects
	 *
	 */
	public int size();

	/** 
	 * Removes a Link object based on its index
	 *
	 */
	public void removeAt(int index);
}
