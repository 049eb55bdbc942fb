/*
 * Indexed access to a collection of PointMapper items, with size, lookup, index search, iteration
 * and removal.
 */
package app.ui;

import java.util.Iterator;

public interface ElementList33 {

    public int size9();

    public PointMapper getItem(int index);

    public PointMapper[] getItems();

    public Iterator iterator11();

    public int indexOf(PointMapper item);

    public void remove(PointMapper item);
}
