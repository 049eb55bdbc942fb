package app.ui;

import java.util.Iterator;

/**
 * The interface for a list of node objects.
 */
public interface NodeObjectList {
	/**
	 * Adds an object to the list.
	 */
	public void add(DelegatingNodeList object);

	/**
	 * The clear method empties out any stored objects.
	 */
	public void clear();

	/**
	 * An iterator over all objects in the list.
	 * 
	 * @return the Iterator object
	 */
	public Iterator iterator();

	/**
	 * The get methods return a stored object.
	 */
	public DelegatingNodeList get(int index);

	/**
	 * retrieve the value(s) as an array.
	 * 
	 * @return the stored objects
	 */
	public DelegatingNodeList[] toArray();

	/**
	 * Returns the location of a particular object.
	 */
	public int indexOf(DelegatingNodeList object);

	/**
	 * remove an object from the list.
	 */
	public DelegatingNodeList removeAt(int index);

	/**
	 * Removes the given object from the list.
	 */
	public DelegatingNodeList remove(DelegatingNodeList object);

	/**
	 * Insert <code> object </code> into the object model at the given <code> location </code> .
	 */
	public void insert(int location, DelegatingNodeList insertion);

	/**
	 * The current size of the list.
	 */
	public int size();

	/**
	 * Change the n-th element in the list to be the given <code> object </code> .
	 */
	public void set(int index, DelegatingNodeList object);
}
