package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Container of element bindings.
 */
public abstract class ItemRegistry7 {
    /**
     * A Vector keeps insertion order; lookups scan it linearly.
     */
    private final Vector items = new Vector();

    /**
     * Add an item.
     * @param item Item
     */
    public void addItem(ElementBinding2 item) {
        getItems().add(item);
    }

    /** 
     * Get item count.
     * @return int
     */
    public int getCount() {
        return getItems().size();
    }

    /**
     * Get the items for this container.
     * @return Vector 
     */
    private Vector getItems() {
        return items;
    }

    /**
     * Get iterator for this container.
     * @return Iterator
     */
    public Iterator iterator4() {
        return getItems().iterator();
    }

    protected ItemRegistry7() {
    }

    /**
     * Create a new instance.
     * @param caller ElementNode bound to the new entry.
     * @return ElementBinding2
     */
    public ElementBinding2 createEntry(ElementNode caller) {
        // createEntry does not check for an existing binding; only findOrCreate searches first.
        ElementBinding2 result = new ElementBinding2();
        result.setElement(caller);
        // Register the new item
        addItem(result);
        return result;
    }

    /**
     * Get the holder associated with given element node.
     * @param element ElementNode
     * @return ElementBinding2
     */
    public ElementBinding2 find(ElementNode element) {
        return findOrCreate(element, false);
    }

    /**
     * Get the holder associated with given element node.
     * @param element ElementNode
     * @param build true if searched item may be created.
     * @return ElementBinding2
     */
    public ElementBinding2 findOrCreate(ElementNode element,
            boolean build) {
        for (Iterator items = iterator4(); items.hasNext();) {
            ElementBinding2 item = (ElementBinding2) items.next();
            // Compares by identity, not equals. A null element matches a binding whose element is
            // null.
            if (item.getElement() == element) {
                return item;
            }
        }
        // Create a new item if input demands it.
        if (build) {
            return createEntry(element);
        }
        return null;
    }

}
