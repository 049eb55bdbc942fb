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

	/** @see ElementList9#remove(DocumentInfo) */
	public DocumentInfo remove(DocumentInfo e)
	{ 
		// Removes the first element equal to e by equals. Returns e when something was removed,
		// otherwise null.
		if (getItems().remove(e)) return e; else return null; 
	}

	/** @see ElementList9#add(DocumentInfo) */
	public void add(DocumentInfo e) { insert(size(), e); }

	/** @see ElementList9#indexOf(DocumentInfo)*/
	public int indexOf(DocumentInfo e) { return getItems().indexOf(e); }

	/** @see ElementList9#size() */
	public int size() { return getItems().size(); }

	/** @see ElementList9#insert(int, DocumentInfo) */
	public void insert(int k, DocumentInfo e) {getItems().add(k, e);}

	/** @see ElementList9#get(int) */
	public DocumentInfo get(int k) {return (DocumentInfo) getItems().elementAt(k);}

	/** @see ElementList9#set(int, DocumentInfo) */
	public void set(int k, DocumentInfo e) {getItems().set(k, e);}

	/**	@see ElementList9#toArray()	*/
	public DocumentInfo[] toArray() { return (DocumentInfo[]) getItems().toArray(new DocumentInfo[0]); }

	/** @see ElementList9#removeAt(int) */
	public DocumentInfo removeAt(int k) {return remove(get(k));} 

	/** @see ElementList9#clear() */
	public void clear() {getItems().clear();}

	/** @see ElementList9#iterator() */
	public Iterator iterator() { return getItems().iterator(); }

	public ItemList33()	{ setItems(new Vector()); }


}
