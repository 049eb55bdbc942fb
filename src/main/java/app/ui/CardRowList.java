/*
 * Keeps an ordered Vector of NamedItem2 rows and fires property changes with the parent model, or
 * this list when none is given, as event source. Going by the code, containsRow appends a row,
 * addRow deletes one, removeRow only tests presence, canRemoveRow deletes by index, and isEditable
 * reports an empty list. The Vector is created by the first containsRow, so each read checks
 * isEditable first to avoid touching a null list.
 */
package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

class CardRowList implements CardRowModel
{
	private CardRowModel owner;
	private Vector rows;
	private PropertyChangeSupport changeSupport;

	public void addRowListener(PropertyChangeListener listener) 
	{
		changeSupport.addPropertyChangeListener(listener);
	}

	public int indexOfRow(NamedItem2 item) 
	{
		int index = -1;
		if (item != null && !isEditable())
		{
			index = rows.indexOf(item);
		}
		return index;
	}

	public void removeRowListener(PropertyChangeListener listener) 
	{
		changeSupport.removePropertyChangeListener(listener);
	} 

	public boolean removeRow(NamedItem2 item) 
	{
		boolean removed = false;
		if (item != null && !isEditable())
		{
			int index = indexOfRow(item);
			removed = index >= 0;
		}
		return removed;
	} 

	public CardRowList(CardRowModel aParent)
	{
		owner = (aParent == null ? this : aParent);
		changeSupport = new PropertyChangeSupport(owner);
	}

	public boolean containsRow(NamedItem2 item) 
	{
		boolean contained = false;
		if (item != null)
		{
			if (rows == null)
			{
				rows = new Vector();
				rows.add(item);
				contained = true;
			}
			else if (!removeRow(item))
			{
				rows.add(item);
				contained = true;
			}
		}
		if (contained)
		{
			// Fired only after an actual append; a null or already present item returns false with
			// no event.
			changeSupport.firePropertyChange("CRCCardRowAdded", null, item);
		}
		return contained;
	}

	public int getRowCount() 
	{
		int count = 0;
		if (!isEditable())
		{
			count = rows.size();
		}
		return count;
	}

	public NamedItem2[] getRows() 
	{
		NamedItem2[] a = null;
		if (!isEditable())
		{
			// Returns null, not an empty array, when the list is empty or not yet created.
			a = new NamedItem2[rows.size()];
			rows.toArray(a);
		}
		return a; 
	}

	public boolean addRow(NamedItem2 item) 
	{
		boolean removed = false;
		if (item != null && !isEditable())
		{
			if (removeRow(item))
			{
				rows.remove(item);
				removed = true;
			}
		}
		if (removed)
		{
			changeSupport.firePropertyChange("CRCCardRowRemoved", item, null);
		}
		return removed;
	}

	public boolean canRemoveRow(int index) 
	{
		boolean removed = false;
		if (!isEditable())
		{
			NamedItem2 row = getRow(index);
			if (row != null)
			{
				removed = addRow(row);
			}
		}
		return removed;
	}

	public boolean isEditable() 
	{
		return rows == null || rows.isEmpty(); 
	}

	public NamedItem2 getRow(int index) 
	{
		NamedItem2 row = null;
		if (!isEditable())
		{
			// On a non-empty list an index outside 0..size-1 throws from Vector.get; on an empty
			// list any index yields null.
			row = (NamedItem2)rows.get(index);
		}
		return row; 
	}

}
