/*
 * Declares an indexed collection of SearchResultList items, with adding, lookup by position or by
 * item, removal by position, size, iteration and array export.
 */
package app.ui;

import java.util.Iterator;

/**
 * An indexed collection of items.
 */
public interface ItemCollection5
{
	public void add7(SearchResultList item);
	public boolean add(SearchResultList item);
	public int indexOf(SearchResultList item);
	public boolean isEmpty();
	public SearchResultList get(int number);
	public Iterator iterator();
	public void removeAt(int number);
	public int size();
	public SearchResultList[] toArray();
}
