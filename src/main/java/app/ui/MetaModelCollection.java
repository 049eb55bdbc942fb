/*
 * Declares only the contract, with no behaviour of its own, for looking up, inserting, removing
 * and copying model elements and for registering element listeners. MetaModelCollectionProperty
 * holds one as its value, starts with a MetaModelElementCollection, and shares the same reference
 * in copyTo.
 */
package app.ui;

import java.util.Iterator;

/**
 * Indexed collection of model elements, found by id, name, key or position, with element
 * listeners.
 */
public interface MetaModelCollection {
	boolean isLoaded();
	int size();
	ModelElement5 getElement(int i);
	ModelElement5 findElement(String id);
	int indexOfName(String name);
	Iterator iteratorFor(String name);
	int indexOfElement(ModelElement5 element);
	void removeAt(int i);
	boolean insertAt(ModelElement5 element,int i);
	void addListener(ElementListener5 listener);
	ModelElement5[] toArray();
	void removeListener(ElementListener5 listener);
	void remove2(ModelElement5 element);
	boolean contains(String key);
	Iterator iterator();
	void copyFrom(MetaModelCollection model);
	ModelElement5 getElementAt(String key,int i);
	boolean add(ModelElement5 element);
	ModelElement5 findByPair(String item1,String item2);
}
