/*
 * Declares an indexed collection of NameValue entries that can be reached by position, by element
 * or by iteration.
 */
package app.ui;

import java.util.Iterator;

interface ElementCollection14 {

	Iterator iterator();
	void removeAt( int ix);
	int size();
	boolean isEmpty ();
	int indexOf(NameValue nv);
	boolean add( NameValue nv);
	void remove( NameValue element);
	NameValue get( int ix);
	NameValue[] toArray();
}
