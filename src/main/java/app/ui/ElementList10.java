/*
 * Declares a list-like contract over ObservableNode items: lookup by name or index, position
 * lookup, iteration, an array form, and add and remove.
 */
package app.ui;

import java.util.Iterator;

public interface ElementList10 {
    ObservableNode findByName(String name);

    int size();

    Iterator iterator();

    ObservableNode get(int index);

    int indexOf(ObservableNode node);

    ObservableNode[] toArray();

    boolean remove(ObservableNode node);

    boolean add(ObservableNode node);
}
