/*
 * Wraps a private Vector of items. The add and remove hooks do nothing, accepts always returns
 * false, and clear empties the list.
 */
package app.ui;

import java.util.Vector;

/**
  * Holder of object list
  */
public class ObjectListHolder {

    private Vector items = new Vector();

    public void onAdded(Object elem) {
    }

    public void onRemoved(Object elem) {
    }

    public void clear() {
        items.clear();
    }

    public boolean accepts(Object element) {
        return false;
    }
}
