package app.ui;

import java.util.Iterator;

/**
 * List-like container of Connector2 items addressed by index. toArray and getItems carry the same
 * documented contract. iterator is raw, so callers cast each element to Connector2.
 */
interface ItemContainer {
	/**
	* Adds the specified item unless it is null or already present.
	*
	* @param o object element to be added to this container
	* @return true if the specified item was added
	*/
	boolean add(Connector2 o);

	/**
	* Returns true if this container contains no objects.
	*
	* @return true if this list contains no objects
	*/
	boolean isEmpty();

	/**
	 * Removes the item at the specified position in this container.
	 *
	 * @param index idex of the item to be removed
	 */
	void removeAt(int index);

	/**
	 * Returns an array containing all items in this container.
	 *
	 * @return the array representation of this container
	 */
	Connector2[] toArray();

	/**
	 * Returns the number of objects in this container.
	 *
	 * @return the number of objects in this container
	 */
	int size();

	/**
	 * Removes the specified object from this container
	 *
	 * @param item object to be removed from this container
	 */
	void remove(Connector2 item);

	/**
	 * Returns the object at the specified position in this container.
	 *
	 * @return the object at this index
	 */
	Connector2 get(int index);

	/**
	 * Returns the index in this container of the specified item.
	 *
	 * @param item object to be searched for in this container
	 */
	int indexOf(Connector2 item);

	/**
	* Returns an iterator over the elements in this container.
	*
	* @return an iterator over the items in this container.
	*/
	Iterator iterator();

	/**
	 * Returns an array containing all items in this container.
	 *
	 * @return the array representation of this container
	 */
	Connector2[] getItems();
}
