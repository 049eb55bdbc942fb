package app.ui;

import java.util.Iterator;
import java.util.Vector;

/** A Vector-backed list of {@link DocumentInfo} items. */
public class ItemList33 implements ElementList9 {

	/**
	 * Set once by the constructor, so no method needs a null check. Vector synchronizes single
	 * calls only, so a sequence such as removeAt is not atomic.
	 */
	private Vector items;

	/**
	 * Returns the backing vector.
	 */
	private Vector getItems() {
		return items;
	}

	/** Sets the backing vector. */
	private void setItems(Vector val) {
		items = val;
	} 

	/** @see ElementList9#remove6(DocumentInfo) */
	public DocumentInfo remove6(DocumentInfo e)
	{ 
		// Removes the first element equal to e by equals. Returns e when something was removed,
		// otherwise null.
		if (getItems().remove(e)) return e; else return null; 
	}

	/** @see ElementList9#add10(DocumentInfo) */
	public void add10(DocumentInfo e) { insert(size29(), e); }

	/** @see ElementList9#indexOf13(DocumentInfo)*/
	public int indexOf13(DocumentInfo e) { return getItems().indexOf(e); }

	/** @see ElementList9#size29() */
	public int size29() { return getItems().size(); }

	/** @see ElementList9#insert(int, DocumentInfo) */
	public void insert(int k, DocumentInfo e) {getItems().add(k, e);}

	/** @see ElementList9#get(int) */
	public DocumentInfo get(int k) {return (DocumentInfo) getItems().elementAt(k);}

	/** @see ElementList9#set4(int, DocumentInfo) */
	public void set4(int k, DocumentInfo e) {getItems().set(k, e);}

	/**	@see ElementList9#toArray13()	*/
	public DocumentInfo[] toArray13() { return (DocumentInfo[]) getItems().toArray(new DocumentInfo[0]); }

	/** @see ElementList9#removeAt(int) */
	public DocumentInfo removeAt(int k) {return remove6(get(k));} 

	/** @see ElementList9#clear10() */
	public void clear10() {getItems().clear();}

	/** @see ElementList9#iterator() */
	public Iterator iterator() { return getItems().iterator(); }

	public ItemList33()	{ setItems(new Vector()); }


}
