/*
 * Keeps ModelBase entries in a raw Vector, casting them on the way out; add keeps out nulls and
 * equal duplicates.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A Vector of ModelBase entries. Only add filters its input; every other method passes straight
 * through to the Vector.
 */
public class ElementList3 {
    private Vector elements = new Vector();

    public int size() {
        return elements.size();
    }

    public ModelBase getElement(int i) {
        return (ModelBase) elements.get(i);
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public void removeAt(int i) {
        // Removes by value, not by index; since add allows no equal duplicates, the first match is
        // the entry at i.
        remove(getElement(i));
    }

    public int indexOf(ModelBase o) {
        return elements.indexOf(o);
    }

    public Iterator iterator() {
        return elements.iterator();
    }

    public ModelBase[] toArray() {
        ModelBase result[];
        elements.toArray(result = new ModelBase[elements.size()]);
        return result;
    }

    public void remove(ModelBase o) {
        elements.remove(o);
    }

    public boolean add(ModelBase o) {
        boolean added = false;
        // contains compares with equals, so an object equal to one already held is refused and add
        // returns false.
        if (!elements.contains(o) && o != null) {
            elements.add(o);
            added = true;
        }
        return added;
    }
}
