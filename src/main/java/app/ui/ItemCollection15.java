package app.ui;

import java.util.Iterator;

/**
 * Declares an indexed, resizable collection of ModelElementLink items with add, remove, lookup by
 * index or position, iteration and array export.
 */
interface ItemCollection15 {

    void add(ModelElementLink later);
    void remove(ModelElementLink item);
    Iterator iterator();
    int size();
    boolean isEmpty();
    void setCapacity(int referencesToHold);

    ModelElementLink[] toArray();

    int indexOf(ModelElementLink item);

    ModelElementLink get(int index);

}
