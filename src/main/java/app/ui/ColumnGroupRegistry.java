package app.ui;

import java.util.Vector;

/**
 Manages a family of columns in a group
 */
public class ColumnGroupRegistry {

	/**
	 * Returns the column specified at the supplied index.
	 *
	 * @param index an int
	 * @return a ColumnLayoutEvents
	 */
	public ColumnLayoutEvents getColumn (int index) {  return (ColumnLayoutEvents) getColumns ().elementAt (index); }

	/**
	 * Sets the location on every column except the given one.
	 */
	public void propagateColumnLocation (ColumnLayoutEvents skipColumn, int start, int end, int displayOffset) {
		// Skipping is by identity, so the column that started the change is not called back with
		// it. A column added twice is skipped at both places.
		for (int i = 0; i < getColumnCount (); i++) {
			if (getColumn (i)!=skipColumn) {
				getColumn (i).r_setColumnLocation (start, end, displayOffset); }
		}
	}
	
	/**
	 * Sets the location end on every column except the given one.
	 */
	public void propagateColumnLocationEnd (ColumnLayoutEvents skipColumn, int end) {
		for (int i = 0; i < getColumnCount (); i++) {
			if (getColumn (i)!=skipColumn) 	{
				getColumn (i).r_setColumnLocationEnd (end); 
				
			}
		}
	}
	
	/**
	 * Returns a vector containing all columns.
	 *
	 * @return a Vector
	 */
	private Vector getColumns () {  return columns;}

	/**
	 * Sets the column width on every column except the given one.
	 *
	 * @param skipColumn the column to skip
	 * @param index an int
	 * @param newWidth an int
	 */
	public void propagateColumnWidth (ColumnLayoutEvents skipColumn, int index, 
			int newWidth) {
		for (int i = 0; i < getColumnCount (); i++) {
			if (getColumn (i)!=skipColumn) 	 {
				getColumn (i).r_setColumnWidth (index, newWidth);
	
			}
		}
	}

	/**
	 * Adds the column to the family.
	 *
	 * @param column a column
	 */
	public void addColumn (ColumnLayoutEvents column) {
		// Duplicates are not checked, so a column added twice receives each propagated change
		// twice.
		getColumns ().add (column);
	}

	
	/**
	 * returns the  size of the collection.
	 *
	 * @return an int
	 */
	public int getColumnCount () {
		return getColumns ().size ();
	}

	/**
	 * Moves the column index on every column except the given one.
	 */
	   public void propagateMoveColumnIndex(ColumnLayoutEvents oldColumn, int oldIndex, int position) {
		   	for (int i = 0; i < getColumnCount (); i++) {
				if (getColumn (i)!= oldColumn) 	 {
					getColumn (i).r_setMoveColumnIndex (oldIndex, position) ;
				}
		}
	}
	   
   
	
	public void clearColumns () {
		getColumns ().clear ();
	}

	/** Table reference. */
	private Vector columns = new Vector();
}
