package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A list that holds each element at most once
 */
class ItemList34 implements ElementList30 {
	
    /** The data */
    private Vector items = new Vector(); 

    /**
     * Access the data iterator
     */
	public Iterator iterator() {
		return items.iterator();
	}

	/** 
	 * Add an element unless it is null or already contained
	 */
	public void add(ModelElementSource operator) {
		// Null and elements already present by equals are ignored, which keeps each element at
		// most once.
		if(operator != null && !items.contains(operator)) {
			items.add(operator);
		}
	}

	/** 
	 * Access the data size 
	 */
	public int size() {
		return items.size();
	}

	/**
	 * Access one element in the list
	 */
	public ModelElementSource get(int i) {
		// An index outside 0 to size()-1 throws, as Vector does.
		return (ModelElementSource) items.get(i);
	}

	/**
	 * Access the data as array
	 */
	public ModelElementSource[] toArray() {
		ModelElementSource[] array = new ModelElementSource[items.size()];
		items.toArray(array);
		return array;
	}

    /**
     * Constructor
     */
	public ItemList34() {
		super();
	}

	/**
	 * Remove the element at the given index
	 */
	public void removeAt(int index) {
		// Removing by equality is the same as removing by index, since each element is held only
		// once.
		ModelElementSource op = get(index);
		remove(op);
	}

	/**
	 * ElementList30's name for removeAt.
	 */
	public void setCapacity(int index) {
		removeAt(index);
	}

	public int indexOf(ModelElementSource op) {
		return items.indexOf(op);
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public void remove(ModelElementSource op) {
		items.remove(op);
	}

}
