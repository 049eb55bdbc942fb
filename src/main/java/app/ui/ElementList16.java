/*
 * Contract for an ordered, indexed collection of DelegatingElementList items, with appending,
 * inserting, replacing, removal, index lookup, clearing, sizing, iteration and array export.
 */
package app.ui;

import java.util.Iterator;

public interface ElementList16 {
    void setElement(int index, DelegatingElementList element);

    int indexOf(DelegatingElementList element);

    void clear();

    DelegatingElementList[] toArray();

    Iterator iterator();

    void addElement(DelegatingElementList element);

    DelegatingElementList removeElement(DelegatingElementList element);

    int size();

    void insertElement(int index, DelegatingElementList element);

    DelegatingElementList getElement(int index);

    DelegatingElementList elementAt(int index);
}
