package app.ui;

import java.util.Iterator;

/**
 * Ordered ListItem collection with index lookup. The iterator is untyped.
 */
interface ItemList41 {
    public Iterator iterator();

    public ListItem[] toArray();

    public void add(ListItem item);

    public void setDepth(int depth);

    public ListItem get(int index);

    public int indexOf(ListItem item);

    public boolean contains(ListItem item);

    public int size();

    public boolean isEmpty();
}
