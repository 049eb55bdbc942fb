package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A list whose insertions and removals are reported to the model event broadcaster.
 */
public class UndoableList implements ObjectList6 {
	
	/**
	 * The contents of this list.
	 */
	private Vector items;

	
	/**
	 * Creates a new empty list.
	 */
	public UndoableList() {
		this.setItems( new Vector() );
	}


	/**
	 * Adds a list item to the end of the list.
	 *
	 * @param param the new item to append to the list
	 */
	public void add3( DelegatingNodeList param ) {
		// Goes through insert so the append is reported.
		insert( size12(), param );
	}


	/**
	 * Removes all the items from the list.
	 */
	public void clear() {
		// Removing one item at a time from index 0 reports every item, so n items send n
		// notifications.
		while ( size12() > 0 ) {
			removeAt( 0 );
		}
	}


	/**
	 * Retuns the index at which the given object appears in the list.
	 *
	 * @param param the object to find in the list
	 * @return the index of the object
	 */
	public int indexOf4( DelegatingNodeList param ) {
		return this.getItems().indexOf( param );
	}


	/**
	 * Inserts a list item at the given index and reports the insertion.
	 *
	 * @param index the position at which to insert the new item
	 * @param param the new item
	 */
	public void insert( int index, DelegatingNodeList param ) {
		// Vector.add throws unless 0 <= index <= size. The broadcaster is told only after the item
		// is stored.
		this.getItems().add( index, param );
		getHistory().fireDeselected( param );
	}


	/**
	 * Retrieves the item at the given index.
	 *
	 * @param index the position of the item in the list
	 * @return the item
	 */
	public DelegatingNodeList get( int index ) {
		return (DelegatingNodeList)this.getItems().elementAt( index );
	}


	/**
	 * Returns the broadcaster that is notified of changes of this list.
	 *
	 * @return the broadcaster
	 */
	public ModelEventBroadcaster getHistory() {
		// Every list reports to the same shared broadcaster.
		return ModelEventBroadcaster.getInstance();
	}


	/**
	 * Returns the items in the list.
	 *
	 * @return the items
	 */
	private Vector getItems() {
		return this.items;
	}


	/**
	 * Returns an iterator over the items of the list.
	 *
	 * @return the iterator
	 */
	public Iterator iterator13() {
		return this.getItems().iterator();
	}


	/**
	 * Removes the item at the given index from this list.
	 *
	 * @param index the index of the item to remove
	 * @return the deleted item, or <code>null</code> if the item is not in the list
	 */
	public DelegatingNodeList removeAt( int index ) {
		// Removes the first item equal to the one at index. With equal duplicates, that can be an
		// earlier copy. An index out of range throws.
		return remove3( this.get( index ) );
	}


	/**
	 * Removes the given item from the list (not all occurrences are removed-
	 * just the first).
	 *
	 * @param param the item to delete
	 * @return the deleted item, or <code>null</code> if the item is not in the list
	 */
	public DelegatingNodeList remove3( DelegatingNodeList param ) {
		// Notifies only when something was actually removed.
		if ( this.getItems().remove( param ) ) {
			this.getHistory().fireSelected( param );
			return param;
		}
		return null;
	}


	/**
	 * Replace the item in position <code>index</code> of this list
	 * with <code>param</code>.
	 *
	 * @param index the position of the item to set
	 * @param param the new item
	 */
	public void set2(int index, DelegatingNodeList param) {
		// Replaces the item without notifying the broadcaster.
		this.getItems().set(index, param);
	}


	/**
	 * Gets the number of items in the list.
	 *
	 * @return the number of items currently in the list
	 */
	public int size12() {
		return this.getItems().size();
	}


	/**
	 * Sets the items in this list from the given vector.
	 *
	 * @param items the items to use as the contents of this list
	 */
	private void setItems( Vector items ) {
		this.items = items;
	}


	/**
	 * Returns the items in this list as an array.
	 *
	 * @return the items
	 */
	public DelegatingNodeList[] toArray10() {
		// Returns a new array, so changes to it do not reach the list.
		return (DelegatingNodeList[])this.getItems().toArray( new DelegatingNodeList[0] );
	}


	// ObjectList6 under its own names.
	public void add( DelegatingNodeList param ) { add3( param ); }

	public int indexOf( DelegatingNodeList param ) { return indexOf4( param ); }

	public Iterator iterator() { return iterator13(); }

	public DelegatingNodeList remove( DelegatingNodeList param ) { return remove3( param ); }

	public void set( int index, DelegatingNodeList param ) { set2( index, param ); }

	public int size() { return size12(); }

	public DelegatingNodeList[] toArray() { return toArray10(); }
}
