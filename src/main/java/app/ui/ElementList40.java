package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A simple connector list using a Vector
 */
class ElementList40 implements ItemContainer {

    private Vector elements;

    public ElementList40() {
        this.elements = new Vector();
    }

    /**
     * @return connector items held so far inside
     */
    public Connector2[] getItems() {
        Connector2 items[] = new Connector2[this.size()];
        elements.toArray(items);
        return items;
    }

    /**
     * @return true only if there are no connector items held so far
     */
    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public Connector2[] toArray() {
        Connector2 cons[] = new Connector2[elements.size()];
        elements.toArray(cons);
        return cons;
    }

    /**
     * Removes by value: looks up the connector at index, then remove takes it out. An index out of
     * range throws from Vector.get.
     */
    public void removeAt(int index) {
        Connector2 cons = this.get(index);
        remove(cons);
    }

    public Connector2 get(int index) {
        return (Connector2) elements.get(index);
    }

    /**
     * Creates an iterator object over the held connector items
     * @return an iterator over connector items
     */
    public Iterator iterator() {
        return this.elements.iterator();
    }

    public int size() {
        return elements.size();
    }

    /**
     * Adds the connector if it is not null and not yet held
     * @return true if the connector was added
     */
    public boolean add(Connector2 cons) {
        // Adds cons unless it is null or already held, so the list never contains null or
        // duplicates. Returns true only when something was added.
        boolean result = false;
        if (!elements.contains(cons) && (cons != null)) {
            elements.add(cons);
            result = true;
        }
        return result;
    }

    public int indexOf(Connector2 cons) {
        return elements.indexOf(cons);
    }

    /**
     * Removes the given connector
     */
    public void remove(Connector2 cons) {
        // Removes the first equal connector; an absent one leaves the list unchanged.
        elements.remove(cons);
    }
}
