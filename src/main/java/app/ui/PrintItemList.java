package app.ui;

import java.util.Iterator;
import java.util.Vector;

class PrintItemList implements ItemCollection20 {

    private Vector items = new Vector();

    /**
     * Tests whether the given item is in this set.
     *
     * @param item ResourceInputStream
     * @return true if the item was present
     * @nowarn
     */
    public boolean contains(ResourceInputStream item) {
        // Looks for an element equal to item, compared with equals, and reports whether one
        // was found.
        return items.contains(item);
    }

    /**
     * Gets the item at the specified index.
     *
     * @param index int
     * @return ResourceInputStream
     * @nowarn
     */
    public ResourceInputStream get(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to size()-1.
        return (ResourceInputStream) items.get(index);
    }

    /**
     * Adds the specified item to this set.
     *
     * @param item ResourceInputStream
     */
    public void add(ResourceInputStream item) {
        // Duplicates are kept, so the same item can appear more than once.
        items.add(item);
    }

    /**
     * Gets an array of the elements in this set.
     *
     * @return ResourceInputStream[]
     * @nowarn
     */
    public ResourceInputStream[] toArray() {
        // The array is sized to the current count, so Vector.toArray fills it in place and the
        // cast to ResourceInputStream[] holds.
        return (ResourceInputStream[]) items.toArray(new ResourceInputStream[size()]);
    }

    public PrintItemList() {
    }

    /**
     * Returns an iterator over the elements in this set, in the order they
     * were added.
     *
     * @return <code>Iterator</code>.
     */
    public Iterator iterator() {
        return items.iterator();
    }

    /**
     * Returns the number of elements in this set (its cardinality).
     *
     * @return int
     * @nowarn
     */
    public int size() {
        return items.size();
    }
}
