package app.ui;

/** A specialization of ElementList18 that provides additional convenience methods. */
public class AddableCollection extends ElementList18 {
    /**
     * Removes the item at a given index in the list.
     *
     * @param index index of the item to be removed
     */
    public void removeIndex(int index) {
        // An invalid index is ignored; the exception is swallowed and the list is unchanged.
        try {
            items.remove(index);
        } catch (Exception ex) {
        }
    }

    /** Clears the list of all items. */
    public void clearItems() {
        try {
            items.clear();
            // The log line is written only if the clear succeeds.
            Log.logLine("clearing Addable Collection");
        } catch (Exception ex) {
        }
    }

    /**
     * Adds an item to the end of the list if it is not already present.
     *
     * @param item item to be added
     */
    public void addIfAbsent(Object item) {
        // Adding an item already present leaves the list unchanged.
        if (!containsItem(item)) {
            items.add(item);
        }
    }

    /**
     * Inserts an item at a given index in the list.
     *
     * @param item item to be inserted
     * @param index index where to insert the item
     */
    public void insertAt(Object item, int index) {
        // Not guarded: exceptions from insertElementAt reach the caller, unlike in removeIndex.
        items.insertElementAt(item, index);
    }

    /**
     * Removes an item from the list.
     *
     * @param item item to be removed
     */
    public void removeItem(Object item) {
        items.remove(item);
    }
}
