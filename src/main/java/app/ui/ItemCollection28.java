/*
 * Declares a list-like collection of DelegatingList items, with index access, lookup by name,
 * removal by index or item, iteration and export to an array.
 */
package app.ui;

/**
 * Interface to a collection holding items
 */
public interface ItemCollection28
{
	public int indexOf(DelegatingList item);
	public DelegatingList get(int index);
	public DelegatingList getByName(String name);
	public void removeAt(int index);	
	public boolean isEmpty();
	public int size();
	public java.util.Iterator iterator();
	public void remove(DelegatingList item);
	public boolean add(DelegatingList elem);
	public DelegatingList [] toArray();	
}
