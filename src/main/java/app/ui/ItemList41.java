package app.ui;

import java.util.Iterator;

/**
 * Ordered DiagramListener collection with index lookup. The iterator is untyped.
 */
interface ItemList41 {
    public Iterator iterator();

    public DiagramListener[] toArray();

    public void remove(DiagramListener item);

    public void setDepth(int depth);

    public DiagramListener get(int index);

    public int indexOf(DiagramListener item);

    public boolean add(DiagramListener item);

    public int size();

    public boolean isEmpty();
}
