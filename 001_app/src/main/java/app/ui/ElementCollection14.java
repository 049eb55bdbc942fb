package app.ui;

import java.util.Iterator;

/**
 * Indexed collection of NameValue entries; get and removeAt take positions.
 */
interface ElementCollection14 {

	Iterator iterator();
	void removeAt( int ix);
	int size();
	boolean isEmpty ();
	int indexOf(NameValue nv);
	boolean contains( NameValue nv);
	void add( NameValue element);
	NameValue get( int ix);
	NameValue[] toArray();
}
