package app.ui;

import java.util.Iterator;

/**
 * Collection of Item values that can also be read by index.
 */
public interface ItemCollection18 {
    boolean contains(Item item);

    Iterator iterator();

    Item get(int i);

    int size();

    void add(Item item);

    Item[] toArray();
}
