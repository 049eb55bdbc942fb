/*
 * Declares a list of NameHolder4 items with adding, removal by item or index, lookup by index or
 * item, iteration, size and array access.
 */
package app.ui;

import java.util.Iterator;

/**
 * interface for the delegating list.
 * 
 *
 *
 */
public interface PointList5 {

	public void remove(NameHolder4 type);

	public void removeAt(int idx);

	public Iterator iterator();

	public boolean add(NameHolder4 type);

	public int size();

	public boolean isEmpty();

	public NameHolder4[] toArray();

	public int indexOf(NameHolder4 type);

	public NameHolder4 get(int i);

}
