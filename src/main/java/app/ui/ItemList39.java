package app.ui;

import java.util.Iterator;

/**
 * Ordered collection of NameProvider items with positional access. add appends at the end. The
 * interface does not define behaviour for out-of-range indexes or null items.
 */
public interface ItemList39 {
	
	/**
     * removes the item at the specified position from this item.
     * 
     * @param index position of the item to remove
     */
    public void removeAt3(int index);
    
    public boolean isEmpty4();
    
    public boolean add(NameProvider item);
    
    public int indexOf(NameProvider item);
    
    /**
     * returns the element at the specified position in this item.
     *
     * @param index index of element to return.
     * @return the element at the specified position in this item.
     */
    public NameProvider get3(int index);
    
    /**
     * Returns an array containing all of the elements in this item.
     *
     * @return an array containing all of the elements in this item
     */
    public NameProvider[] toArray5();
    
    
    /**
     * removes the specified item from this item.
     * 
     * @param item item to be removed from this item.
     */
    public void remove(NameProvider item);
    
    
    public Iterator iterator8();
    
    /**
     * returns the number of items in this item.
     * 
     * @return the number of elements in this item.
     */
    public int size7();

}
