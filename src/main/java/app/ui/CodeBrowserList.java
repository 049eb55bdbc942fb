/*
 * Keeps an ordered, duplicate-free list of BasicCodeBrowser objects in a Vector that is created
 * lazily. Every reader checks isEmpty first, so a null or empty list gives null from get, iterator
 * and toArray, 0 from size and -1 from indexOf. add is the only method that creates the Vector.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class CodeBrowserList {

	private Vector items;

	public void removeAt(int index) {
		if(!isEmpty()) {
			// Removal goes by equality, so the first element equal to the one at that index is
			// removed; an index past the end throws from the Vector.
			BasicCodeBrowser routeItem = get(index);
			remove(routeItem);
			
		}
	}

	public BasicCodeBrowser get(int index) {
		BasicCodeBrowser result = null;
		if(!isEmpty()) {
			result = (BasicCodeBrowser)items.get(index);
		}
		return result;
	}

	public void remove(BasicCodeBrowser routeItem) {
		if(!isEmpty()) {
			items.remove(routeItem);
		}
		
	}

	public int size() {
		int result = 0;
		if(!isEmpty()) {
			result = items.size();
		}
		return result;
	}

	// adds the browser unless it is already present; an empty list is recreated first
	public boolean add(BasicCodeBrowser browser) {
		boolean result = false;
		if(browser != null) {
			boolean canAdd = false;
			// A null or emptied list gets a fresh Vector and skips the duplicate check, since
			// nothing could match.
			if(isEmpty()) {
				this.items = new Vector();
				canAdd = true;
			} else {
				boolean contains = items.contains(browser);
				canAdd = !contains;
			}
			if(canAdd) {
				items.add(browser);
				result = true;
			}
		}
		return result;
	}

	public Iterator iterator() {
		Iterator result = null;
		if(!isEmpty()) {
			result = items.iterator();
		}
		return result;
	}

	public int indexOf(BasicCodeBrowser browser) {
		int result = -1;
		if(!isEmpty()) {
			result = items.indexOf(browser);
		}
		return result;
	}

	public boolean isEmpty() {
		return this.items == null || this.items.size() == 0;
	}

	public BasicCodeBrowser[] toArray() {
		BasicCodeBrowser[] routeItems = null;
		if(!isEmpty()) {
			routeItems = new BasicCodeBrowser[items.size()];
			// Fills the presized array in place, so the returned array holds exactly the current
			// elements.
			items.toArray(routeItems);										
		}
		return routeItems;
	}
}
