/*
 * Table model base that tracks a sort column, with -1 meaning none, and an ascending flag.
 */
import javax.swing.table.AbstractTableModel;

public abstract class SortableTableModel extends AbstractTableModel
{

	public int getSortColumn()
	{
		return sortColumn;
	}

	public boolean isColumnSortable(int i)
	{
		return false;
	}

	public SortableTableModel()
	{
		ascending = true;
	}

	/**
	 * Only a sortable column is stored; with the default isColumnSortable, the column stays -1.
	 */
	public void setSortColumn(int i, boolean ascending)
	{
		if (isColumnSortable(i))
			sortColumn = i;
	}

	public boolean isAscending()
	{
		return ascending;
	}

	/**
	 * Flips ascending after each call: starting from true, one call leaves it false and a second
	 * sets it true again.
	 */
	public void sortByColumn(int i)
	{
		setSortColumn(i, ascending);
		ascending = !ascending;
	}

	public void setAscending(boolean value)
	{
		ascending = value;
	}

	protected boolean ascending;
	protected int sortColumn = -1;
}
