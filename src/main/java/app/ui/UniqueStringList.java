/*
 * Ordered, Vector-backed string list. add refuses an existing string, so indexOf names the
 * string's one position, and moveUp and moveDown reorder by removing and reinserting at a
 * neighbouring index.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A List of Strings that do not permit duplicates.
 */
public class UniqueStringList {
    private final Vector items = new Vector();

    /**
     * False both for the first entry (index 0) and for an absent string (-1).
     */
    public boolean isNotFirst(String s) {
        return indexOf(s) > 0;
    }

    public int size() {
        return items.size();
    }

    public boolean add(String s) {
        if (getItems().contains(s)) {
            return false;
        }
        return getItems().add(s);
    }

    /**
     * Example: in [a, b, c], moveUp(c) finds index 2, removal gives [a, b], and inserting at 1
     * gives [a, c, b].
     */
    public boolean moveUp(String s) {
        int index = indexOf(s);
        if (index > 0) {
            remove(s);
            getItems().insertElementAt(s, index - 1);
            return true;
        } else {
            return false;
        }
    }

    public boolean moveDown(String s) {
        int index = indexOf(s);
        // Example: in [a, b, c], moveDown(a) removes a to give [b, c], then inserts it at 1 to
        // give [b, a, c]; the last entry or an absent string returns false.
        if (index > -1 && index < size() - 1) {
            remove(s);
            getItems().insertElementAt(s, index + 1);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Subclasses get the raw Vector and can add to it without the duplicate check in add.
     */
    protected Vector getItems() {
        return items;
    }

    public String[] toArray() {
        return (String[]) items.toArray(new String[size()]);
    }

    public boolean remove(String s) {
        if (!getItems().contains(s)) {
            return false;
        }
        return getItems().remove(s);
    }

    public String get(int i) {
        // An index at or past the end returns null; a negative index reaches Vector.get and
        // throws.
        if (i < size()) {
            return (String) getItems().get(i);
        }
        return null;
    }

    public int indexOf(String s) {
        return getItems().indexOf(s);
    }

    public boolean contains(String s) {
        return indexOf(s) > -1;
    }

    public Iterator iterator() {
        return items.iterator();
    }
}
