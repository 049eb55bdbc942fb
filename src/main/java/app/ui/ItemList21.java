/*
 * Keeps an ordered set of diagram elements in a Vector, skipping nulls and duplicates. It caches
 * an array copy that every add, remove or clear discards, so toArray and get rebuild it only after
 * a change.
 */
package app.ui;

import java.util.Vector;

/**
 * List of unique diagram elements with a cached array view.
 */
public class ItemList21 {
    /** Cached array of the items, rebuilt on demand. */
    private DiagramElement[] cachedArray;
    
    private Vector items = new Vector();
    
    /**
     * Creates a new ItemList21 object.
     */
    public ItemList21() {
        super();
    }
    
    public boolean isEmpty() {
        return items.isEmpty();
    }
    
    public DiagramElement get(int index) {
        DiagramElement ref = null;
        
        // An index outside 0 to size() - 1 gives null instead of an exception.
        if ((index >= 0) && (index < size())) {
            ref = toArray()[index];
        }
        
        return ref;
    }
    
    public void clear() {
        items.clear();
        cachedArray = null;
    }
    
    public int size() {
        return items.size();
    }
    
    public DiagramElement[] toArray() {
        // An empty list leaves the cache null, so toArray returns null rather than an empty array;
        // for example, after clear, toArray() is null.
        if ((cachedArray == null) && !items.isEmpty()) {
            cachedArray = new DiagramElement[items.size()];
            items.toArray(cachedArray);
        }
        
        return cachedArray;
    }
    
    public void add(DiagramElement item) {
        if (item != null) {
            if (!items.contains(item)) {
                items.add(item);
                cachedArray = null;
            }
        }
    }
    
    public void remove(DiagramElement item) {
        if (item != null) {
            if (items.contains(item)) {
                items.remove(item);
                cachedArray = null;
            }
        }
    }
}
