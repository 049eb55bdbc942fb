/*
 * Walks the items array of an ItemsEvent in order with a cursor that starts at zero; next throws
 * NoSuchElementException past the end, and remove leaves the array untouched.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

class ArrayIterator implements Iterator {
    private final ItemsEvent array;
    int index;

    public boolean hasNext() {
        return index < array.items.length;
    }

    ArrayIterator(ItemsEvent array) {
        this.array = array;
        index = 0;
    }

    public Object next() {
        if (index < array.items.length) {
            return array.items[index++];
        } else {
            throw new NoSuchElementException();
        }
    }

    public void remove() {
        // Removal is not supported; does nothing.
    }
}
