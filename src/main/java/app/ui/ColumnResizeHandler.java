/*
 * Resizes columns by mouse: mousePressed picks the column under the pointer and stores its width
 * and the press x, and each mouseDragged sets that column's width from those stored values, so a
 * press must come before any drag.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;

/**
 * Resizes the columns of a table header by dragging with the mouse; the column twin of
 * RowResizeHandler2.
 */
public class ColumnResizeHandler extends NoOpInputListener
{
	// the header whose columns are resized
	private ColumnLayoutBase table = null;
	// the current column (to resize)
	private int currentColumn = 0;
	// the mouse x-position at the press
	private int lastX = 0;
	// the width at the press
	private int originWidth = 0;

	public Component componentAt(int id)
	{
		return getTable().getChild(id);
	}

	public int getColumnCount()
	{
		return getTable().getChildCount();
	}

	public void mouseDragged(MouseEvent e)
	{
		// The new width is the width at the press plus the drag distance.
		getTable().setColumnWidth(currentColumn, originWidth + (e.getX() - lastX));
	}

	public void mousePressed(MouseEvent e)
	{
		// Picks the first column whose cumulative right edge lies right of the press. A press
		// right of all columns keeps the previous column.
		int w = 0;
		for (int i = 0; i < getColumnCount(); i++)
		{
			w += componentAt(i).getWidth();
			if (w > e.getX())
			{
				currentColumn = i;
				break;
			}
		}
		// Both values are stored once per press, so drags don't accumulate: a 50-wide column
		// pressed at x 100 and dragged to 130 becomes 80.
		originWidth = componentAt(currentColumn).getWidth();
		lastX = e.getX();
	}

	public ColumnResizeHandler(ColumnLayoutBase table)
	{
		super();
		this.table = table;
	}

	public ColumnLayoutBase getTable()
	{
		return table;
	}
}
