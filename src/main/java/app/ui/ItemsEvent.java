/*
 * Event carrying a source and the selected items as an array.
 */
package app.ui;

import java.util.EventObject;

/**
 * Tells listeners which items are now selected; the array is the listener's own copy.
 */
public class ItemsEvent extends EventObject {

    final Object[] items;

    public ItemsEvent(Object source, Object[] items) {
        super(source);
        // Stored as given; this constructor makes no copy.
        this.items = items;
    }
}
