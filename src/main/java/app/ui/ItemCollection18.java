package app.ui;

import java.util.Iterator;

/**
 * Collection of OwnedOutputStream values that can also be read by index.
 */
public interface ItemCollection18 {
    boolean remove(OwnedOutputStream item);

    Iterator iterator();

    OwnedOutputStream get(int i);

    int size();

    void add(OwnedOutputStream item);

    OwnedOutputStream[] toArray();
}
