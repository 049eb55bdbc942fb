/*
 * Splits the width of the owner's table viewport among the four shape-table columns as 20, 15, 35
 * and 30 percent. It does this on the first resize event and then detaches itself.
 */
package app.ui;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Component listener that sets the column widths of the table once the viewport is resized
 *
 */
class ColumnResizeListener implements ComponentListener
{
	public void componentShown(ComponentEvent e)
	{
	}

	public void componentHidden(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	public void componentResized(ComponentEvent e)
	{
		int columnSum = owner.tableScroll.getViewport().getWidth();
		// For example, a 1000-pixel viewport gives preferred widths 200, 150, 350 and 300. The int
		// cast truncates any fraction.
		owner.shapeTable.getColumnModel().getColumn(0).setPreferredWidth(((int)((float)columnSum * 0.20f)));
		owner.shapeTable.getColumnModel().getColumn(1).setPreferredWidth(((int)((float)columnSum * 0.15f)));
		owner.shapeTable.getColumnModel().getColumn(2).setPreferredWidth(((int)((float)columnSum * 0.35f)));
		owner.shapeTable.getColumnModel().getColumn(3).setPreferredWidth(((int)((float)columnSum * 0.30f)));
		// After removal, later resizes no longer change the widths.
		owner.tableScroll.getViewport().removeComponentListener(this);
	}

	private final CategoryEditorPanel owner;

	ColumnResizeListener(CategoryEditorPanel owner)
	{
		this.owner = owner;
	}
}
