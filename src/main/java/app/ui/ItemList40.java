/*
 * Vector-backed list of ContextHolder items that allows duplicates.
 */
package app.ui;

import java.util.Vector;

class ItemList40 {

    private Vector items = new Vector();

    public void add(ContextHolder item) {
        items.add(item);
    }

    public void remove(ContextHolder item) {
        items.remove(item);
    }

    public int size() {
        return items.size();
    }

    public ContextHolder get(int index) {
        return (ContextHolder) items.get(index);
    }

    public void removeAt(int index) {
        // This removes the first element equal to the one at index, which is an earlier position
        // when the same item was added twice.
        remove(get(index));
    }

    public ContextHolder[] toArray() {

        // Each call fills a fresh array sized to the current count.
        ContextHolder[] arr = new ContextHolder[items.size()];
        items.toArray(arr);
        return arr;
    }

    public int indexOf(ContextHolder item) {
        return items.indexOf(item);
    }

}
