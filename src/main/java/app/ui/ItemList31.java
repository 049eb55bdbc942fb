package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Ordered list with no nulls and no duplicates by equals. add and remove report whether the list
 * changed.
 */
public class ItemList31 implements ElementList10 {
	private Vector items = new Vector();
public ItemList31() {
	super();
}
/**
 * Adds the value if it is not already in the list.
 */
public boolean add(ObservableNode value) {
	boolean ret = false;
	if (value != null && !items.contains(value)) {
		items.add(value);
		ret = true;
	}
	return ret;
}
/**
 * Removes the value if it is in the list.
 */
public boolean remove(ObservableNode value) {
	boolean ret = false;
	if (value != null && items.contains(value)) {
		items.remove(value);
		ret = true;
	}
	return ret;
}
/**
 * Method indexOf
 * Returns an int
 * @return an int
 * @param    element an ObservableNode
 */
public int indexOf(ObservableNode element) {
	return items.indexOf(element);
}
/**
 * Method get
 * Returns an ObservableNode
 * @return an ObservableNode
 * @param    index an int
 */
public ObservableNode get(int index) {
	return (ObservableNode )items.get(index);
}
/**
 * Returns the last item with the given name, or null.
 */
public ObservableNode findByName(String name) {
	// Scans from the end, so the most recently added match wins. Every item needs a non-null name,
	// or this throws NullPointerException.
	for (int i = size() - 1; i >= 0; i--) {
		if (get(i).getName28().equals(name)) {
			return get(i);
		}
	}
	return null;
}
public Iterator iterator() {
	return items.iterator();
}
/**
 * Method size
 * Returns an int
 * @return an int
 */
public int size() {
	return items.size();
}
/**
 * Method toArray
 * Returns a ObservableNode[]
 * @return a ObservableNode[]
 */
public ObservableNode[] toArray() {
	// Returns a new array; changing it leaves the list unchanged.
	return (ObservableNode[] )items.toArray(new ObservableNode[size()]);
}
}
