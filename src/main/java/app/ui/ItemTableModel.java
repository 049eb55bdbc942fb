/*
 * Table model that edits clones of the ImageEntry items of an ElementRegistry2 and writes them
 * back only when applyChanges runs. Loading fills in missing thumbnail and image data, clones each
 * entry and maps each clone to its original. Rows can then be removed, swapped, renamed or toggled
 * without touching the registry. applyChanges deletes the originals of removed rows and copies
 * every remaining clone back at its row index; resetFromSource drops all edits.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ItemTableModel extends AbstractTableModel implements CountedStore
{
	public static final String COLUMN_NAME = "Name";
	public static final String COLUMN_SHOW_IN_MENU = "Show In Menu";
	public static final int COLUMN_NAME_INDEX = 0;
	public static final int COLUMN_SHOW_INDEX = 1;
	private Vector items = new Vector();
	/**
	 * Clones removed through removeRows; they are kept until applyChanges or resetFromSource
	 * clears them.
	 */
	private Vector removedItems;
	private ElementRegistry2 source;
	/**
	 * Maps each clone to the registry entry it was made from.
	 */
	private Hashtable mapping;

	public int getColumnCount()
	{
		return 2;
	}

	public int getRowCount()
	{
		return items.size();
	}

	/**
	 * @see app.ui.CountedStore#getSize()
	 */
	public int getSize()
	{
		return items.size();
	}

	/**
	 * @see app.ui.CountedStore#removeRows(int[])
	 */
	public void removeRows(int[] indexes)
	{
		// All entries are gathered before any removal, because removing by index would shift the
		// rows that follow.
		ImageEntry[] doomed = new ImageEntry[indexes.length];
		for (int i = 0; i < doomed.length; i++)
		{
			doomed[i] = (ImageEntry)items.elementAt(indexes[i]);
		}
		for (int i = 0; i < indexes.length; i++)
		{
			ImageEntry victim = doomed[i]; 
			items.remove(victim);	
			removedItems.add(victim);
		}
      // Reports a single range from the first to the last given index: indexes {1, 3} report rows
      // 1 to 3 as deleted. An empty array throws here.
      fireTableRowsDeleted(indexes[0], indexes[indexes.length - 1]);
	}

	public ItemTableModel(ElementRegistry2 registry)
	{
		removedItems = new Vector();
		mapping = new Hashtable();
		source = registry;
		loadItems(source);
	}

	public void applyChanges()
	{
		Enumeration list = removedItems.elements();
		while (list.hasMoreElements())
		{
			ImageEntry rem = (ImageEntry)list.nextElement();
			ImageEntry actual = (ImageEntry)mapping.get(rem);
			// A clone with no original in mapping has nothing to delete.
			if(actual != null)
			{
				source.remove(actual);
			}
		}
		removedItems.clear();
		int i = 0;
		// Each row is written at its table index, so moves made with moveUp and moveDown become
		// the registry's order.
		for (int si = 0, size = items.size(); si < size; si++)
		{
			ImageEntry srcE = (ImageEntry)items.elementAt(si);
			ImageEntry copyE = (ImageEntry)mapping.get(srcE);
			// The original takes the clone's edits and stays the object held by the registry. A
			// row with no original is placed as it is.
			if(copyE != null)
			{
				copyE.copyFrom(srcE);
			}
			else
			{
				copyE = srcE;
			}
			source.set(copyE, i);
			i++;
		}
		
	}

	public void resetFromSource()
	{
		loadItems(source);
		removedItems.clear();
	}

	public ImageEntry getItemAt(int index)
	{
		return (ImageEntry)items.elementAt(index);
	}

	public void loadItems(ElementRegistry2 source2)
	{
		items.clear();
		Enumeration e = source.elements();
		while (e.hasMoreElements())
		{
			ImageEntry entry = (ImageEntry)e.nextElement();
			if(entry.getThumbnailData() == null)
			{
				LayoutPerspectiveStore.getInstance().readThumbnailBytes(entry);
			}
			if(entry.getImageData() == null)
			{
			   LayoutPerspectiveStore.getInstance().getIcon(entry);
			}
			// Rows hold clones, so edits stay out of the registry until applyChanges.
			ImageEntry copy = (ImageEntry)entry.clone();
			
			mapping.put(copy, entry);
			items.addElement(copy);
		}
		fireTableDataChanged();
	}

	public void moveDown(int current)
	{
		// With 3 rows, moveDown(2) returns at once, while moveDown(1) swaps rows 1 and 2.
		if(current >= (items.size() - 1))
		{
			return;
		}
		Object cur = items.elementAt(current);
		Object next = items.elementAt(current + 1);
		items.setElementAt(cur, current + 1);
		items.setElementAt(next, current);
		fireTableRowsUpdated(current, current+1);
	}

	public void moveUp(int current)
	{
		// Row 0 cannot move up; moveUp(1) swaps rows 0 and 1.
		if(current < 1)
		{
			return;
		}
		Object cur = items.elementAt(current);
		Object next = items.elementAt(current - 1);
		items.setElementAt(cur, current - 1);
		items.setElementAt(next, current);
		fireTableRowsUpdated(current - 1, current);
	}

	public String getColumnName(int column)
	{
		return column == 0 ? COLUMN_NAME : COLUMN_SHOW_IN_MENU;
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int row, int column)
	{
		// Every column returns the whole ImageEntry, not one of its fields.
		return items.elementAt(row);
	}

	public boolean isCellEditable(int row, int column)
	{
		return true;
	}

	public void setValueAt(Object value, int row, int column)
	{
		ImageEntry entry = (ImageEntry)items.elementAt(row);
		// Column 0 takes the value's text as the tag. Column 1 must receive a Boolean. Any other
		// column changes nothing.
		if(column == COLUMN_NAME_INDEX)
		{
			entry.setTag(value.toString());
			fireTableCellUpdated(row, column);
		}
		else if (column == COLUMN_SHOW_INDEX)
		{
			Boolean attrib = (Boolean)value;
			entry.setEnabled(attrib.booleanValue());
			fireTableCellUpdated(row, column);
		}
	}

	public Enumeration getRemovedItems()
	{
		return removedItems.elements();
	}

}
