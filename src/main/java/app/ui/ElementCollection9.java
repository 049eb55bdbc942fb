/*
 * Indexed collection of Connector objects with add, removal by item or index, iteration and array
 * export.
 */
package app.ui;

import java.util.Iterator;

public interface ElementCollection9 {

    boolean isEmpty();

    void add(Connector connector);

    void clear();

    Connector[] toArray();

    Iterator iterator();

    int size();

    void removeAt(int i);

    Connector get(int i);

    void remove(Connector item);
}
