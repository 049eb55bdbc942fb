/*
 * Wraps an element collection so that each successful add is also recorded in the CompositeStore
 * singleton; removals reach only the wrapped collection.
 */
package app.ui;

/**
 * Forwards every call to a VectorElementCollection created in the constructor.
 */
public class DelegatingElementCollection implements ElementCollection{
	public int indexOf(TimeConstants item){
		return delegate.indexOf(item);
	}
	public TimeConstants getElement(int i){
		return delegate.getElement(i);
	}
	public void removeAt(int i){
		delegate.removeAt(i);
	}
	public boolean isEmpty(){
		return delegate.isEmpty();
	}
	public java.util.Iterator iterator(){
		return delegate.iterator();
	}
	public boolean add(TimeConstants element){
		// The element reaches CompositeStore only when the wrapped add returns true, so a refused
		// add leaves the store unchanged.
		boolean b = delegate.add(element);
		if(b)
			app.ui.CompositeStore.getInstance().add(element);
		return b;
	}
	public int size(){
		return delegate.size();
	}
	public TimeConstants[] toArray(){
		return delegate.toArray();
	}
	public void remove(TimeConstants item){
		delegate.remove(item);
	}
	private ElementCollection delegate;
	public DelegatingElementCollection(){
		delegate = new VectorElementCollection();
	}
}
