/*
 * Header grid that keeps one hatch-painted component per table row in side 0 and one label per
 * table column in side 1, all sized from the table at construction. As a model change listener
 * registered through a service locator, it changes only for some callbacks: item update, move and
 * removal, plus the r_ move and resize callbacks. All remaining callbacks do nothing.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;

public class TableHeaderGrid extends LabelGridPanel implements ModelChangeListener22{
	public void r_setMoveRowIndex(int rowIndex, int sideIndex)
	{
		Component dragged = removeComponentAt(0, rowIndex);
		addComponent(0, sideIndex, dragged);
	}

	public void labelChanged(int rowIndex, String newName)
	{
	}

	public void setMoveColumnIndex(int columnIndex, int sideIndex)
	{
	}

	public void r_setColumnLocationEnd(int columnIndex)
	{
	}

	public TableHeaderGrid(EditableTable table, GridController changeControl2)
	{
		super(changeControl2, new HatchPainter());
		for(int e = 0; e < table.getRowCount(); e++)
		{
			// Each row component gets the grid's current width and that row's own height.
			Component pl = new PainterComponent(getModel());
			pl.setSize(getWidth(), table.getRowHeight(e));
			appendComponent(0, pl);
			add(pl);
		}
		for(int e = 0; e < table.getColumnCount(); e++)
		{
			Component pl = new JLabel();
			pl.setSize(table.getColumnModel().getColumn(e).getWidth(), getHeight());
			appendComponent(1, pl);
			add(pl);
		}
	}

	public void itemSelected(int rowIndex)
	{
	}

	public void setRowEditableHeight(int rowIndex, int barSize)
	{
	}

	public void r_setMoveColumnIndex(int columnIndex, int barSize)
	{
		Component dragged = removeComponentAt(1, columnIndex);
		addComponent(1, barSize, dragged);
	}

	public void setRowLocation(int rowIndex, int x, int y)
	{
	}

	public void setColumnWidth(int columnIndex, int start)
	{
	}

	public void itemReplaced(int rowIndex, ModelLinkFigure mtdm, int size)
	{
	}

	public void r_setRowLocation(int rowIndex, int x, int y)
	{
	}

	/**
	 * Adds a new row component at rowIndex with height newHeight, keeping the width a new
	 * component starts with.
	 */
	public void itemUpdated(int rowIndex, ModelLinkFigure mtdm, int newHeight)
	{
		PainterComponent pl2 = new PainterComponent(getModel());
		pl2.setSize(pl2.getWidth(), newHeight);
		addComponent(0, rowIndex, pl2);
		add(pl2);
	}

	public void nameChanged(int index, String newName)
	{
	}

	public void r_setColumnLocation(int columnIndex, int x, int y)
	{
	}

	public void setColumnLocationEnd(int columnIndex)
	{
	}

	public void setMoveRowIndex(int rowIndex, int sideIndex)
	{
	}

	public void r_setRowLocationEnd(int rowIndex)
	{
	}

	/**
	 * Like itemUpdated, but places the new row component one position after rowIndex.
	 */
	public void itemMoved(int rowIndex, ModelLinkFigure mtdm, int newHeight)
	{
		PainterComponent pl2 = new PainterComponent(getModel());
		pl2.setSize(pl2.getWidth(), newHeight);
		addComponent(0, rowIndex + 1, pl2);
		add(pl2);
	}

	public void attach(ServiceLocator2 locator)
	{
		super.attach(locator);
		// Registers for model changes only after the parent's attach has run.
		locator.addObserver(this);
	}

	public void r_setColumnWidth(int columnIndex, int newWidth)
	{
		getComponentAt(1, columnIndex).setSize(newWidth, getComponentAt(1, columnIndex).getHeight());
	}

	public void itemRemoved(int rowIndex)
	{
		// Removes the row's component from the panel first, while getComponentAt still finds it at
		// rowIndex, then drops its grid slot.
		remove(getComponentAt(0, rowIndex));
		removeComponentAt(0, rowIndex);
	}

	public void itemInserted(int rowIndex, ModelLinkFigure mtdm, int newHeight)
	{
	}

	public void r_setRowEditableHeight(int rowIndex, int port)
	{
		getComponentAt(0, rowIndex).setSize(getComponentAt(0, rowIndex).getWidth(), port);
	}

	public void setColumnLocation(int columnIndex, int x, int y)
	{
	}

	public void setRowLocationEnd(int rowIndex)
	{
	}
}
