/*
 * Keeps one shared, eagerly created list of selected objects, plus two component slots that
 * callers set and read independently of the list. addItem ignores null and duplicates, so each
 * object appears at most once, in insertion order. Removal goes through removeItem, which
 * clearItems also uses.
 */
package app.ui;

import java.awt.Component;
import java.util.Iterator;
import java.util.Vector;

/**
 * This object manages the current selection of objects for the IDE.
 * The selection objects are maintained as a vector.
 *
 */
public class SelectionRegistry {

    private Vector items = new Vector();

    private static SelectionRegistry instance = new SelectionRegistry();

    private Component primaryComponent;

    private Component secondaryComponent;

    public static final String SIGNATURE = "nvcxiuidsfj";

    public static SelectionRegistry getInstance() {
        return instance;
    }

    /**
     * Returns selected objects as an array
     */
    public Object[] getItems() {
        return items.toArray();
    }

    private SelectionRegistry() {
    }

    public int getSize() {
        return items.size();
    }

    public void removeItem(Object item) {
        if (item != null) {
            items.remove(item);
        }
    }

    public void setSecondaryComponent(Component iComponent) {
        secondaryComponent = iComponent;
    }

    /**
     * An out-of-range index is logged at debug level and yields null instead of throwing; stored
     * items are never null, so null means no item.
     */
    public Object getItemAt(int aIndex) {
        try {
            return items.get(aIndex);
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
        return null;
    }

    public Component getSecondaryComponent() {
        return secondaryComponent;
    }

    /**
     * Removes through a snapshot array, so shrinking the vector never disturbs the loop.
     */
    public void clearItems() {
        Object[] array = getItems();
        for (int n = array.length - 1; n >= 0; n--) {
            removeItem(array[n]);
        }
    }

    /**
     * Iterate through the list
     */
    public Iterator itemIterator() {
        // The iterator reads the live vector, so adding or removing items while it is in use makes
        // it fail.
        return items.iterator();
    }

    public Component getPrimaryComponent() {
        return primaryComponent;
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    public void setPrimaryComponent(Component iComponent) {
        primaryComponent = iComponent;
    }

    public void addItem(Object item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
        }
    }

}
