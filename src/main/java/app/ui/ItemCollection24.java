/*
 * Declares an indexed collection of ModelHolder4 items with add, removal, positional lookup and
 * iteration.
 */
package app.ui;

import java.util.Iterator;

/**
 * Collection of ModelHolder4 items.
 */
public interface ItemCollection24 {
    ModelHolder4[] toArray();

    boolean isEmpty();

    int size();

    /**
     * The raw Iterator type makes callers cast each element.
     */
    Iterator iterator();

    void removeAt(int i);

    boolean add(ModelHolder4 node);

    void remove(ModelHolder4 node);

    ModelHolder4 get(int index);

    int indexOf(ModelHolder4 node);
}
