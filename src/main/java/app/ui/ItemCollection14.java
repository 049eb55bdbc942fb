/*
 * Defines a collection of SourceProvider elements that supports lookup by name or index, position
 * search, adding, removing and copying into an array.
 */
package app.ui;

import java.util.Iterator;

public interface ItemCollection14 {
    int size();
    SourceProvider findByName(String name);
    Iterator iterator();
    SourceProvider[] toArray();
    boolean remove(SourceProvider object);
    SourceProvider get(int index);
    boolean add(SourceProvider element);
    void clear();
    int indexOf(SourceProvider element);
}
