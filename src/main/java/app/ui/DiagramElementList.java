/*
 * Declares list operations over NamedElementList items: add, removal by item or index, positional
 * get, indexOf, array export and lookup by name.
 */
package app.ui;

import java.util.Iterator;

public interface DiagramElementList {
    boolean isEmpty();

    boolean add(NamedElementList DiagramElement5);

    int indexOf(NamedElementList DiagramElement5);

    int size();

    Iterator iterator();

    NamedElementList[] toArray();

    NamedElementList findByName(String s);

    void remove(NamedElementList DiagramElement5);

    void removeAt(int i);

    NamedElementList get(int i);
}
