/*
 * Contract for an indexed collection of Reversible elements that can be searched by name, with
 * add, removal by element or index, and array and iterator views.
 */
package app.ui;

import java.util.Iterator;

interface ElementCollection2 {
    int size2();
    boolean isEmpty2();
    Iterator iterator2();
    void removeAt(int index);
    Reversible getByName(String name);
    void clear();
    void add(Reversible element);
    void remove(Reversible element);
    int indexOf(Reversible element);
    Reversible get2(int index);
    Reversible[] toArray2();
}
