package app.ui;

import java.util.Comparator;

/**
 * A collection of items reachable by index, name and key.
 */
public interface ItemCollection32 {
 
    /**
     * Sorts the items with the given comparator.
     * @param comparator
     */
    public abstract void sort(Comparator comparator);
 
    /**
     * Returns the items as an array.
     */
    public abstract ModelNode4[] toArray();
 
    /**
     * findByName and findByKey search on different properties of an item.
     */
    public abstract ModelNode4 findByName(String name);
 
    public abstract ModelNode4 findByKey(String key);
 
    public abstract boolean add(ModelNode4 s);
 
    public abstract int size();
 
    public abstract ModelNode4 lookupAt(int index);
 
    public abstract void clear();
 
    public abstract boolean remove(ModelNode4 node);
 
 
    /**
     * Declared separately from lookupAt although both take an index; each implementation defines
     * both.
     */
    public abstract ModelNode4 itemAt(int index);
}
