/*
 * List contract over DelegatingNodeList items, with positional insert, replace, lookup and removal
 * plus array and iterator access.
 */
package app.ui;

import java.util.Iterator;

/**
 * An ordered list of node lists, reached by position.
 */
public interface ObjectList6 {

    void add(DelegatingNodeList item);

    void insert(int index, DelegatingNodeList item);

    void set(int index, DelegatingNodeList item);

    DelegatingNodeList get(int index);

    int indexOf(DelegatingNodeList item);

    DelegatingNodeList remove(DelegatingNodeList item);

    DelegatingNodeList removeAt(int index);

    void clear();

    int size();

    DelegatingNodeList[] toArray();

    Iterator iterator();
}
