package app.ui;

import java.util.Iterator;

/**
 * List contract over NamedHolder items, where add reports success and removal by item returns
 * nothing.
 */
interface IndexedListContract {
    void removeAt(int i);

    boolean isEmpty();

    int indexOf(NamedHolder namedHolder);

    Iterator iterator();

    void remove(NamedHolder namedHolder);

    NamedHolder[] toArray();

    int size();

    NamedHolder get(int i);

    boolean add(NamedHolder namedHolder);
}
