/*
 * Interface for an indexed collection of Persistable elements, with name lookup, removal by
 * position, an array copy and raw iteration.
 */
package app.ui;

import java.util.Iterator;

interface ElementCollection18 {
    boolean add(Persistable element);

    boolean isEmpty();

    int size();

    Persistable findByName(String name);

    void removeAt(int idx);

    int indexOf(Persistable element);

    boolean contains(Persistable element);

    Persistable get(int idx);

    Persistable[] toArray();

    Iterator iterator();
}
