/*
 * Declares an indexed, enumerable collection of NamedColorScheme entries with add and remove.
 */
package app.ui;

import java.util.Enumeration;

public interface ElementList26 {

	public void removeElement(NamedColorScheme c);
	
	public Enumeration elements();

	public void addElement(NamedColorScheme c);
	
	public NamedColorScheme elementAt(int index);
	
	public int elementCount();

}
