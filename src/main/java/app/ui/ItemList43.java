/*
 * Declares an indexed list of GridBagCell constraints with lookup, removal by value or position,
 * clearing and iteration.
 */
package app.ui;

import java.util.Iterator;

public interface ItemList43 {
    public int indexOf(GridBagCell constraint);

    public GridBagCell[] toArray();

    public void remove(GridBagCell constraint);

    public void removeAt(int index);

    public void clear();

    public GridBagCell get(int index);

    public boolean add(GridBagCell constraint);

    public int size();

    Iterator iterator();

}
