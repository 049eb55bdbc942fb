/*
 * Keeps NamedElementList items in a lazily created Vector that admits no nulls and no duplicates
 * by equals. Until the first add, and whenever empty, the readers return neutral values without
 * touching the vector: size 0, indexOf -1, and null from get, toArray and iterator, so callers
 * must check for null.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementCollection10 implements DiagramElementList {
    private Vector elements;

    public int size() {
        return isEmpty()? 0: elements.size();
    }

    public void remove(NamedElementList c) {
        if (!isEmpty()) {
            elements.remove(c);
        }
    }

    public NamedElementList[] toArray() {
        NamedElementList[] cs = null;
        if (!isEmpty()) {
            cs = new NamedElementList[elements.size()];
            elements.toArray(cs);
        }
        return cs;
    }

    public int indexOf(NamedElementList c) {
        int i = -1;
        if (!isEmpty()) {
            i = elements.indexOf(c);
        }
        return i;
    }

    public Iterator iterator() {
        Iterator iterator = null;
        if (!isEmpty()) {
            iterator = elements.iterator();
        }
        return iterator;
    }

    public boolean isEmpty() {
        return elements == null || elements.isEmpty();
    }

    public NamedElementList findByName(String s) {
        NamedElementList c = null;
        if (s != null) {
            NamedElementList[] cs = toArray();
            if (cs != null) {
                int length = cs.length;
                // Linear scan that stops at the first item whose name equals s; a null s returns
                // null without scanning.
                for (int i = 0; c == null && i < length; i++) {
                    NamedElementList c1 = cs[i];
                    if (s.equals(c1.getName())) {
                        c = c1;
                    }
                }
            }
        }
        return c;
    }

    public NamedElementList get(int i) {
        NamedElementList c = null;
        if (!isEmpty()) {
            c = (NamedElementList) elements.get(i);
        }
        return c;
    }

    /**
     * Returns false for null or an item already present; for example, adding the same item twice
     * gives true then false, and size stays 1.
     */
    public boolean add(NamedElementList c) {
        boolean z = false;
        if (c != null) {
            int absent;
            if (elements == null) {
                elements = new Vector();
                absent = 1;
            } else {
                absent = !elements.contains(c)? 1: 0;
            }
            if (absent != 0) {
                elements.add(c);
                z = true;
            }
        }
        return z;
    }

    public void removeAt(int i) {
        if (!isEmpty()) {
            // Removes the item at i by value; an index outside the vector makes Vector.get throw
            // ArrayIndexOutOfBoundsException.
            remove(get(i));
        }
    }
}
