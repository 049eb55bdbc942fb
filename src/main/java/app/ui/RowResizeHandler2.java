package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;

/**
  * This class is used to resize the rows in the table by dragging with the mouse
  *
  */
public class RowResizeHandler2 extends NoOpInputListener 
{

	// the table
	private RowLayoutPanel table = null;
	// the current row (to resize)
	private int currentRow = 0;
	
	// the last mouse y-position
	private int lastY = 0;
		
	// the current y-position
	private int currentY = 0;
		
	// the origin height
	private int originHeight = 0;
		
	/**
	 * Return the component of the given row
	 * @param id the row index
	 * @return the row component
	 */
	public Component componentAt(int id)
	{
		return getTable().getChild(id);
	}
	
	public int getRowIndex()
	{
		return currentRow;
	}
	
	public void setRowIndex(int index)
	{
		currentRow = index;
	}
	
	// get number of rows
	public int getRowCount()
	{
		return getTable().getChildCount();
	}
	
	/**
	 * Only press and drag are handled; all other mouse events are ignored.
	 */
	public void mouseClicked(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}
	public void mouseMoved(MouseEvent e){}
	public void mouseReleased(MouseEvent e) {}
	
	public void mouseDragged(MouseEvent e) 
	{
		currentY = e.getY(); 	
		componentAt(currentRow);
		// The new height is the original height plus the drag distance. For example, height 20,
		// pressed at y 100 and dragged to y 115 gives 35.
		getTable().setRowEditableHeight(currentRow, originHeight + (currentY-lastY));
	}
	
	public void mousePressed(MouseEvent e)
	{
		// get the row currently hovers above...
		Component comp = null;
		int compHeight=0; 
		int h=0;
		// This picks the first row whose cumulative bottom lies below the press. With rows 20 and
		// 30 high, a press at y 25 picks row 1. A press below all rows keeps the previous row.
		for (int i=0; i<getRowCount();i++)
		{
			comp = componentAt(i); 
			compHeight = comp.getHeight();
			h += compHeight;
			if (h>e.getY())
			{
				currentRow = i;
				// Setting the counter past the end stops the loop.
				i = getRowCount(); // exit loop
			}	
		}
		
		// remember the orign height
		comp= componentAt(currentRow);
		// The height and y at the press are the baseline for every later drag step.
		originHeight = comp.getHeight();
		 
		// remember the oringin drag position
		lastY = e.getY();		
	}	

	public RowResizeHandler2(RowLayoutPanel table)
	{
		super();
		setTable(table);
	}
	
	public RowLayoutPanel getTable() 
	{
		return table;
	}
	public void setTable(RowLayoutPanel table) 
	{
		this.table = table;
	}
}
