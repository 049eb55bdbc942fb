/*
 * Declares a collection of AbstractNode items that can be looked up by name, id or position,
 * sorted, added to and cleared.
 */
package app.ui;

import java.util.Comparator;

public interface ItemCollection31
{
	void sort(Comparator comp);
    AbstractNode findByName(String name);
	boolean remove(AbstractNode item);
	AbstractNode[] toArray();
	AbstractNode findById(String id);	
	boolean add(AbstractNode item);
	AbstractNode getAt(int index);
	AbstractNode getRowAt(int index);
	int size();
	void clear();
}
