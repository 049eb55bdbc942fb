/*
 * Keeps an ordered list of unique DiagramSettings2 elements that can be moved one step up or down,
 * or to either end. The backing Vector is created on the first add and set back to null when the
 * last element is removed. For that reason every method checks isEmpty, which treats null as
 * empty, before touching it.
 */
package app.ui;

import java.util.Vector;

public final class ElementList14
{
	/**
	 * Swaps the element with the previous one, so moveUp(C) on [A, B, C] gives [A, C, B]; an
	 * element that is first or absent gives false.
	 */
	public boolean moveUp(DiagramSettings2 element){
		boolean result = false;
		if(element != null){
			int idx = indexOf(element);
			if(idx > 0){
				DiagramSettings2 tmp = get(idx - 1);
				items.setElementAt(element, idx - 1);
				items.setElementAt(tmp, idx);
				result = true;
			}
		}
		return result;
	}
	public int size(){
		int size = 0;
		if(!isEmpty())
			size = items.size();
		return size;
	}
	/**
	 * An indexOf above 0 covers the absent, empty and already-first cases in one check.
	 */
	public boolean moveToFront(DiagramSettings2 element){
		boolean result = false;
		if(element != null && indexOf(element) > 0){
			items.remove(element);
			items.add(0, element);
			result = true;
		}
		return result;
	}
	/**
	 * Returns null for any index while the list is empty; otherwise an index out of range makes
	 * Vector.get throw.
	 */
	public DiagramSettings2 get(int idx){
		DiagramSettings2 element = null;
		if(!isEmpty())
			element = (DiagramSettings2)items.get(idx);
		return element;
	}
	public boolean isEmpty(){
		return items != null ? items.isEmpty() : true;
	}
	/**
	 * Moves only an element that is present and not already last, so moveToBack(A) on [A, B] gives
	 * [B, A].
	 */
	public boolean moveToBack(DiagramSettings2 element){
		boolean result = false;
		if(element != null){
			int size = size();
			if(size > 1){
				int idx = indexOf(element);
				if(idx >= 0 && idx < size - 1){
					items.remove(element);
					items.add(element);
					result = true;
				}
			}
		}
		return result;
	}
	public boolean moveDown(DiagramSettings2 element){
		boolean result = false;
		if(element != null){
			int size = size();
			if(size > 1){
				int idx = indexOf(element);
				if(idx >= 0 && idx < size - 1){
					DiagramSettings2 tmp = get(idx + 1);
					items.setElementAt(element, idx + 1);
					items.setElementAt(tmp, idx);
					result = true;
				}
			}
		}
		return result;
	}
	/**
	 * Refuses null and any element already present by equals, so the list never holds duplicates.
	 */
	public boolean add(DiagramSettings2 element){
		boolean result = false;
		if(element != null){
			if(isEmpty()){
				if(items == null)
					items = new Vector();
				items.add(element);
				result = true;
			} else
			if(!contains(element)){
				items.add(element);
				result = true;
			}
		}
		return result;
	}
	public boolean contains(DiagramSettings2 element){
		boolean result = false;
		if(element != null && !isEmpty())
			result = indexOf(element) >= 0;
		return result;
	}
	/**
	 * Removes by element rather than by index; because there are no duplicates, this is the
	 * element at idx.
	 */
	public boolean removeAt(int idx){
		boolean result = false;
		if(!isEmpty()){
			DiagramSettings2 item = get(idx);
			if(item != null)
				result = remove(item);
		}
		return result;
	}
	/**
	 * Returns null, not an empty array, when there are no elements.
	 */
	public DiagramSettings2[] toArray(){
		DiagramSettings2 result[] = null;
		if(!isEmpty()){
			result = new DiagramSettings2[items.size()];
			items.toArray(result);
		}
		return result;
	}
	public boolean remove(DiagramSettings2 element){
		boolean result = false;
		if(element != null && contains(element)){
			items.remove(element);
			if(items.isEmpty())
				items = null;
			result = true;
		}
		return result;
	}
	public DiagramSettings2 findByName(String name){
		DiagramSettings2 result = null;
		if(name != null && !isEmpty()){
			DiagramSettings2 elements[] = toArray();
			if(elements != null){
				int size = elements.length;
				for(int i = 0; result == null && i < size; i++){
					DiagramSettings2 element = elements[i];
					if(name.equals(element.getDefaultName()))
						result = element;
				}
			}
		}
		return result;
	}
	public int indexOf(DiagramSettings2 element){
		int result = -1;
		if(element != null && !isEmpty())
			result = items.indexOf(element);
		return result;
	}
	private java.util.Vector items;
	public ElementList14(){
	}
}
