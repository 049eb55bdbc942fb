/*
 * Keeps items in insertion order in a Vector and walks them with one shared cursor. Two walks at
 * once therefore interfere, and a new walk needs reset first.
 */
package app.ui;

import java.util.Vector;

/**
 * The values a report element is bound to, walked once with a cursor (hasMore, nextItem) that
 * reset brings back to the first item.
 */
public class ElementList18 {
    protected Vector items = new Vector();
    private int cursor;

    public void add(Object item) {
        items.add(item);
    }

    public boolean containsItem(Object item) {
        return items.contains(item);
    }

    public int getSize() {
        return items.size();
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    /**
     * Out-of-range indexes give null instead of throwing. On an empty list, getLast asks for index
     * -1 and so returns null.
     */
    public Object getItemOrNull(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /**
     * True when the first item is itself a list of values.
     */
    public boolean hasNestedList() {
        return getItemOrNull(0) instanceof ElementList18;
    }

    public Object getFirst() {
        return getItemOrNull(0);
    }

    public Object getLast() {
        return getItemOrNull(items.size() - 1);
    }

    public boolean hasMore() {
        return cursor < items.size();
    }

    /**
     * Call only after hasMore returns true. Past the end, Vector.get throws
     * ArrayIndexOutOfBoundsException, and the cursor has already been advanced.
     */
    public Object nextItem() {
        return items.get(cursor++);
    }

    public void reset() {
        cursor = 0;
    }
}
