package app.ui;

import java.util.Iterator;

/**
 * Collection of Reversible items, reachable by index and by name.
 */
interface ElementCollection2 {
    int size2();
    boolean isEmpty2();
    Iterator iterator2();
    void removeAt(int arg0);
    Reversible getByName(String arg0);
    void clear();
    void add(Reversible arg0);
    void remove(Reversible arg0);
    int indexOf(Reversible arg0);
    Reversible get2(int arg0);
    Reversible[] toArray2();
}
