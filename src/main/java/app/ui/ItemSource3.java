/*
 * Read-only indexed view of IconItem values with array and iterator access.
 */
package app.ui;

import java.util.Iterator;

public interface ItemSource3 {
    public int size();

    public IconItem[] getItems();

    public IconItem get(int index);

    public Iterator iterator();
}
