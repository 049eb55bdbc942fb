/**
 * A contract for a list of Labeled2 items that can be reached both by position and by item, with a
 * selection test per index.
 */
public interface ItemList3 {
    public boolean addItem(Labeled2 r);

    public boolean isEmpty();

    public Labeled2 getItem(int index);

    public int indexOf(Labeled2 r);

    public Labeled2[] getItems();

    public int size();

    public boolean isSelectedIndex(int i);

    public boolean removeItem(Labeled2 r);

    public boolean containsItem(Labeled2 r);
}
