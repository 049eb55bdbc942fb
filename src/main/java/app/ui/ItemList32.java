package app.ui;

import java.util.Vector;

/**
 * Maintains unique list of {@link ErrorDialog} items.
 */
public class ItemList32 {
	private Vector items = new Vector();

	/**
	 * Returns the items as an array.
	 * @return the items as an array
	 */
	public ErrorDialog[] toArray() {
		// Returns a new array, so changing it does not change the list.
		ErrorDialog[] items2 = new ErrorDialog[items.size()];

		items.toArray(items2);

		return items2;
	}

	/**
	 * Remove an item from the list.
	 * @param index the index of the item to be removed
	 */
	public void removeAt(int index) {
		// An index outside the list makes Vector throw.
		items.remove(index);
	}

	/**
	 * Returns the number of items in the list.
	 * @return the number of items in the list
	 */
	public int size() {
		return items.size();
	}

	/**
	 * Clear the list contents.
	 */
	public void clear() {
		items.clear();
	}

	/**
	 * Remove an object from the list.
	 * @param item the item to be removed
	 */
	public void remove(ErrorDialog item) {
		items.remove(item);
	}

	/**
	 * Returns the index of the specified error dialog item.
	 * @param dialog the error dialog item
	 * @return the index of the specified error dialog item
	 */
	public int indexOf(ErrorDialog dialog) {
		// Returns -1 when the item is not in the list; matching uses equals().
		return items.indexOf(dialog);
	}

	/**
	 * Returns the {@link ErrorDialog} item at the specified index.
	 * @param index the index of the item
	 * @return the {@link ErrorDialog} item at the specified index
	 */
	public ErrorDialog get(int index) {
		return (ErrorDialog) items.get(index);
	}

	/**
	 * Add an item once to the list.
	 * @param item the item to add
	 * @return true if the item was added
	 */
	public boolean addUnique(ErrorDialog item) {
		boolean b = false;

		// Null items and items already present by equals() are rejected, and false is returned in
		// both cases.
		if (!items.contains(item) && (item != null)) {
			items.add(item);
			b = true;
		}

		return b;
	}
}
