/*
 * A collection of ObjectListWrapper items that can be looked up by position, by identity, by name
 * or by key.
 */
package app.ui;

public interface ItemCollection3
{
	void removeItem(ObjectListWrapper item);
	void removeAt(int index);
	boolean isEmpty();
	boolean containsItem(ObjectListWrapper item);
	ObjectListWrapper getItem(int index);
	ObjectListWrapper[] getItems();
	int indexOf(ObjectListWrapper item);
	boolean addItem(ObjectListWrapper item);
	ObjectListWrapper findByName(String name);
	int size();
	ObjectListWrapper findByKey(String key);
}
