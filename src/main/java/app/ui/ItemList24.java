/*
 * Vector-backed list of ContextHolder3 items that skips nulls and duplicates on add. Duplicates
 * are judged by equals through Vector.contains.
 */
package app.ui;

import java.util.Vector;

/**
 * List of ContextHolder3 items without duplicates or nulls. Provides add/remove/indexOf and
 * array conversion.
 */
class ItemList24 {
    private Vector items = new Vector<>();

    public void add(ContextHolder3 item) {
        // Adding an item that is already present leaves both the contents and the order unchanged.
        if (!items.contains(item) && item != null) {
            items.add(item);
        }
    }

    public ContextHolder3 get(int index) {
        return (ContextHolder3) items.get(index);
    }

    public void remove(ContextHolder3 item) {
        items.remove(item);
    }

    public int indexOf(ContextHolder3 item) {
        return items.indexOf(item);
    }

    public ContextHolder3[] toArray() {
        ContextHolder3[] arr = new ContextHolder3[items.size()];
        items.toArray(arr);
        return arr;
    }

    public int size() {
        return items.size();
    }

    public void removeAt(int index) {
        // Removes by value, i.e. the first equal item; because add keeps items unique, that is the
        // one at index. An out-of-range index throws from get.
        remove(get(index));
    }
}
