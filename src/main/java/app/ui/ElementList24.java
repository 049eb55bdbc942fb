/*
 * Set-like list of ModelNode8 backed by a Vector, with no nulls and no duplicates. add is the only
 * way items enter, and it rejects both. On an empty list the read methods return fixed defaults:
 * get returns null, indexOf returns -1, size returns 0 and iterator returns null. removeAt goes
 * through get and remove, so it inherits their empty-list checks.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementList24 implements ItemCollection{
	private Vector items = new Vector();


	/**
	 * Removes the element at the index by passing it to remove.
	 */
	public void removeAt(int index) {
			// On an empty list get returns null and remove does nothing. On a non-empty list an
			// out-of-range index throws ArrayIndexOutOfBoundsException from Vector.get.
			remove(get(index));
	}


	public void remove(ModelNode8 element){
		if(!isEmpty()){
			items.remove(element);
		}
	}

	public boolean isEmpty() {
		return ((items == null)? true : items.isEmpty());
	}

	public ModelNode8 get(int index) {
		ModelNode8 toReturn = null;
		if(!isEmpty()){
			toReturn = (ModelNode8) items.get(index);
		}
		return toReturn;
	}


	/**
	 * Returns false for null, or for an element already present as judged by equals in contains.
	 * Returns true only when the element was appended.
	 */
	public boolean add(ModelNode8 target) {
		boolean toReturn = false;
		boolean ok = false;

		if(target != null){
			// items is set by its initializer, and this branch rebuilds it if it is ever null.
			if(items == null){
				items = new Vector();
				ok = true;
			}else {
				ok = !items.contains(target);
			}
		}

		if(ok){
			items.add(target);
			toReturn = true;
		}

		return toReturn;

	}

	public int indexOf(ModelNode8 element) {
		int toReturn = -1;
		if(!isEmpty()){
			toReturn = items.indexOf(element);
		}
		return toReturn;
	}

	/**
	 * Callers must handle a null result, because an empty list yields no iterator at all.
	 */
	public Iterator iterator() {
		Iterator it = null;
		if(!isEmpty()){
			it = items.iterator();
		}
		return it;
	}

	public int size() {
		int toReturn = 0;
		if(!isEmpty()){
			toReturn = items.size();
		}
		return toReturn;
	}

	public ModelNode8[] toArray() {
		ModelNode8[] toReturn = new ModelNode8[items.size()];
		items.toArray(toReturn);
		return toReturn;
	}


}
