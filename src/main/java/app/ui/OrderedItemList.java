package app.ui;

import java.util.Vector;

/**
 * List the parameters
 *
 */
public class OrderedItemList {
    /**
     * Holds the array last returned by toArray. Every change sets it to null so the next call
     * rebuilds it, and until then all callers share the same array.
     */
    private AbstractParameter cache[];

    private Vector items;

    public int indexOf(AbstractParameter parameter) {
        return items.indexOf(parameter);
    }

    /**
     * Remove a parameter in the list
     *
     * @param to parameter to remove
     * @return if the parameter was removed
     */
    public boolean remove(AbstractParameter to) {
        // A null or absent parameter returns false and leaves the cache intact.
        if ((to != null) && (items.contains(to))) {
            cache = null;
            items.remove(to);

            return true;
        }

        return false;
    }

    /**
     * Move an existing parameter to a specified position in the list
     *
     * @param to parameter to check
     * @param destinationIndex destination index of the parameter
     * @return true if the <code>to</code> is successffully moved
     */
    public boolean moveTo(AbstractParameter to,
            int destinationIndex) {
        if ((to != null) && (items.contains(to))) {
            cache = null;

            // The index counts after removal. Moving b to 3 in [a,b,c,d] gives [a,c,d,b]. An index
            // above the shortened size throws after the removal has already happened.
            items.remove(to);
            items.add(destinationIndex, to);

            return true;
        }

        return false;
    }

    /**
     * Get the size of the list
     *
     * @return the size of the list
     */
    public int size() {
        return items.size();
    }

    /**
     * Insert a parameter at the specified position in the list
     *
     * @param where position
     * @param to parameter to insert
     * @return if parameter was added
     */
    public boolean insert(int where,
            AbstractParameter to) {
        // Duplicates are refused. A negative position appends, and a position above size throws.
        if ((to != null) && (!items.contains(to))) {
            cache = null;

            if (where >= 0) {
                items.add(where, to);
            } else {
                items.add(to);
            }

            return true;
        }

        return false;
    }

    /**
     * Constructor
     */
    public OrderedItemList() {
        cache = null;
        items = new Vector();
    }

    /**
     * Convert the list into an array
     */
    public AbstractParameter[] toArray() {
        if (cache == null) {
            Object array[] = items.toArray();
            cache = new AbstractParameter[array.length];

            for (int i = 0; i < array.length; i++) {
                cache[i] = (AbstractParameter) array[i];
            }
        }

        return cache;
    }

    /**
     * Adds a parameter to the list
     *
     * @param to parameter to add
     * @return true if the parameter is successfully added
     */
    public boolean add(AbstractParameter to) {
        // contains uses equals, so a parameter equal to one already listed counts as a duplicate.
        if ((to != null) && (!items.contains(to))) {
            cache = null;
            items.add(to);

            return true;
        }
        return false;
    }
}
