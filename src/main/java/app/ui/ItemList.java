/*
 * Holds DiagramListener entries in a Vector that is created on the first accepted add. add refuses
 * null and duplicates. Every read checks isEmpty first, so an unused or emptied list reports size
 * 0, index -1, and null for the array, the iterator and entries.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ItemList implements ItemList41 {
    private Vector items;

    public int indexOf(DiagramListener listener) {
        int index = -1;

        if (!isEmpty()) {
            index = items.indexOf(listener);
        }

        return (index);
    }

    /**
     * Passes the entry at index to remove, which removes it from the list. On an empty list get
     * returns null and nothing changes.
     */
    public void setDepth(int index) {
        remove(get(index));
    }

    public int size() {
        int size = 0;

        if (!isEmpty()) {
            size = items.size();
        }

        return (size);
    }

    public DiagramListener[] toArray() {
        DiagramListener[] array = null;

        // Callers get null rather than an empty array when nothing is stored.
        if (!isEmpty()) {
            array = new DiagramListener[items.size()];
            items.toArray(array);
        }

        return (array);
    }

    public Iterator iterator() {
        Iterator iterator = null;

        if (!isEmpty()) {
            iterator = items.iterator();
        }

        return (iterator);
    }

    public void remove(DiagramListener listener) {
        if (!isEmpty()) {
            items.remove(listener);
        }
    }

    public boolean add(DiagramListener listener) {
        boolean added = false;

        boolean necessary = false;

        if (listener != null) {
            if (items == null) {
                items = new Vector();
                necessary = true;
            } else {
                // contains compares with equals, so a listener equal to a stored one counts as a
                // duplicate and add returns false.
                necessary = !items.contains(listener);
            }
        }

        if (necessary) {
            items.add(listener);
            added = true;
        }

        return (added);
    }

    public boolean isEmpty() {
        boolean empty = false;

        // A Vector that was never created and one that has been emptied are both reported as
        // empty.
        if (items == null) {
            empty = true;
        } else {
            empty = items.isEmpty();
        }

        return (empty);
    }

    public DiagramListener get(int index) {
        DiagramListener listener = null;

        // On a non-empty list an index out of range throws ArrayIndexOutOfBoundsException from the
        // Vector.
        if (!isEmpty()) {
            listener = (DiagramListener) items.get(index);
        }

        return (listener);
    }

}
