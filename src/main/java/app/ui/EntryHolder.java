/*
 * Holds a vector of entries. Its drag event hook does nothing.
 */
package app.ui;

import java.util.Vector;

public class EntryHolder {

    Vector entries = new Vector();

    public void handleEvent(DraggableHandle drag) {

    }
}
