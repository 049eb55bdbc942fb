package app.ui;

import java.util.Iterator;

/**
 * StoredFile entries reachable by index, by name or by iteration. The iterator is raw, so callers
 * must cast what it returns.
 */
public interface ItemCollection12 {

	/**
	 * The number of elements.
	 *
	 * @return      the number of elements.
	 */
	public int size();

	/**
	 * Returns an iterator over the elements.
	 *
	 * @return an iterator
	 */
	public Iterator iterator();

	/**
	 * Method returns an array of the elements.
	 *
	 * @return the array of elements.
	 */
	public StoredFile[] toArray();

	/**
	 * Returns the file with a given name.
	 *
	 * @param name the name of the file.
	 * @return the file with a given name.
	 */
	public StoredFile findByName(String name);

	/**
	 * Adds a file to the collection.
	 *
	 * @param file the file to be stored.
	 */
	public void add(StoredFile file);

	/**
	 * Method gets a file at the specified index.
	 *
	 * @param index index.
	 * @return the file at the specified index.
	 */
	public StoredFile get(int index);

	/**
	 * Removes a file if it is present.
	 *
	 * @param file the file to remove.
	 * @return <code>true</code> if the file was present, <code>false</code> otherwise.
	 */
	public boolean remove(StoredFile file);
}
