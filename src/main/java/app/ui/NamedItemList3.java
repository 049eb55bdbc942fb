/*
 * Holds DelegatingList entries in a Vector that the constructor creates. It supports set-like adds
 * and lookup by name. Most readers check isEmpty first and return null, -1 or 0 when nothing is
 * stored.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class NamedItemList3 implements ItemCollection28 {
	private Vector items;
	/**
	 * Constructor for NamedItemList3.
	 */
	public NamedItemList3() {
		super();
		
		items = new Vector();
	}

	public boolean isEmpty(){
		return items == null ? true : items.isEmpty();
	}

	public void remove(DelegatingList c) {
		if(!isEmpty())
			items.remove(c);
	}

	public int indexOf(DelegatingList c){
		int result = -1;
		
		if(!isEmpty())
			result = items.indexOf(c);
			
		return result;
	}

	/**
	 * An empty list gives null rather than an empty iterator.
	 */
	public Iterator iterator(){
		Iterator result = null;
		
		if(!isEmpty())
			result = items.iterator();
			
		return result;
	}

	/**
	 * On an empty list, get returns null and remove does nothing. On a non-empty list, an
	 * out-of-range index throws from Vector.get.
	 */
	public void removeAt(int index){
		remove(get(index));
	}

	public DelegatingList getByName(String name){
		DelegatingList result = null;
		
		DelegatingList elements[];
		
		int length = 0;
		
		// A null name returns null without scanning. Otherwise the first element whose name equals
		// the given one wins. toArray has no emptiness check and relies on the vector the
		// constructor created.
		if(name != null){
			elements = toArray();
			
			length = elements.length;
			
			for(int i = 0; result == null && i < length; i++){
				DelegatingList element = elements[i];
				
				if(name.equals(element.getName()))
					result = element;
			}
		}
		
		return result;
	}

	public boolean add(DelegatingList c){
		boolean result = false;
		boolean atLeast = false;
		
		// A null argument leaves atLeast false, so nothing is added and false is returned. An
		// element already present, compared by equals, also returns false.
		if(c != null){
			if(items == null){
				atLeast = true;
				items = new Vector();
			}
			else
				atLeast = !items.contains(c);
		}
		
		if(atLeast){
			items.add(c);
			
			result = true;
		}
		
		return result;
	}

	public DelegatingList get(int index){
		DelegatingList result = null;
		
		if(!isEmpty())
			result = (DelegatingList) items.get(index);
			
		return result;
	}

	public DelegatingList[] toArray() {
		DelegatingList[] result = null;
		
		result = new DelegatingList[items.size()];
		items.toArray(result);
		
		return result;
	}

	public int size(){
		int result = 0;
		
		if(!isEmpty())
			result = items.size();
			
		return result;
	}

	
}
