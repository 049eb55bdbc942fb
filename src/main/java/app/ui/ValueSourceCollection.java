package app.ui;

/**
 * Read-only view of an ordered element list with one selected element. The shown implementation
 * returns -1 or null for absent items instead of throwing.
 */
public interface ValueSourceCollection {

    /**
     * Clears the set
     */
    public void clear();

    /**
     * Get index of ListItem.
     *
     * @param item
     * @return int
     */
    public int indexOf(ValueSource2 item);

    /**
     * Get item with index.
     *
     * @param index int
     * @return ValueSource2
     */
    public ValueSource2 get(int index);

    /**
     * Checks if there are elements in the set
     *
     * @return boolean
     */
    public boolean hasElements();

    /**
     * Provides array of all items
     *
     * @return ValueSource2[]
     */
    public ValueSource2[] toArray();

    /**
     * Get number of elements
     *
     * @return int
     */
    public int size();

    /**
     * Get current selected value
     *
     * @return ValueSource2
     */
    public ValueSource2 getSelected();


}
