/*
 * Declares read access to a store of Validatable elements: listing, indexed lookup, position
 * search, selection, size and clearing.
 */
package app.ui;

/**
 * A domain element store 
 * 
 * 
 */
public interface ElementList35 {
	public Validatable[] getElements();
	
	public void clear();
	
	public int size15();
	
	public Validatable getSelected();
	
	public boolean isEmpty();
	
	public Validatable getAt(int locIn);
	
	public int indexOf6(Validatable element);
	
}
