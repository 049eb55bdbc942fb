/*
 * Contract for an indexable list of ModelElementSource items, with capacity control, iteration,
 * lookup by index or element, and array export.
 */
package app.ui;

import java.util.Iterator;

interface ElementList30 {
	public void add( ModelElementSource el);
    
	public int size();
      
	public void setCapacity( int size);

		
	public boolean isEmpty();

	public Iterator iterator();
    
	public void remove(ModelElementSource el);

	public ModelElementSource[] toArray();
   
	public ModelElementSource get(int i);
    
	public int indexOf( ModelElementSource el);
}
