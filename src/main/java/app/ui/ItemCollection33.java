/*
 * Declares a collection of OperationSpec items that supports adding, removing by item or index,
 * indexed access, conversion to an array, and lookups by name, id or a name/value pair.
 */
package app.ui;

import java.util.Iterator;

interface ItemCollection33 {

    boolean containsPair(String name, String value);
	OperationSpec getItem(int index);

    boolean isEmpty6();
    OperationSpec[] toArray();
    void addItem(OperationSpec anObject);
	int size16();
    Iterator iterator15();
    boolean containsName(String name);
	void removeItemAt(int nIndex);
	int indexOf(OperationSpec library);

	void removeItem(OperationSpec item);

    boolean containsId(String id);
}
