package app.ui;

/**
 * A domain element store 
 * 
 * 
 */
public interface ElementList35 {
	/**
	 * Offers reading and clearing only; this interface has no add method.
	 */
	public DomainElement[] getElements();
	
	public void clear();
	
	public int size15();
	
	public DomainElement getSelected();
	
	public boolean isEmpty();
	
	public DomainElement getAt(int locIn);
	
	public int indexOf6(DomainElement element);
	
}
