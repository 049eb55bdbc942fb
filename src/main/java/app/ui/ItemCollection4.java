package app.ui;

/**
 * An indexed, clearable collection of NamedItem8 entries.
 */
public interface ItemCollection4 {
    public boolean hasItems();
    public NamedItem8[] getItems();
    public int indexOf(NamedItem8 item);
    /**
     * Obtains the item at the given index.
     *
     * @param index
     * @return Item instance, if any.
     */
    public NamedItem8 getItem(int index);
    public void clear();
    public int size();
}
