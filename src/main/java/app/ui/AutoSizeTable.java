/*
 * Grows table rows to fit their content. fitRowHeights asks each cell's renderer for its component
 * and takes the tallest preferred height in the row, never going below the row's current height.
 * editingStopped reruns this after each edit, so an edited cell's new content is measured.
 */
package app.ui;

import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.table.TableModel;

// -----------------------------------------------------------------------------
// An auto-sizing table
//
// Sets the height of each row to the tallest preferred height of the
// cell renderers in that row.
//
// -----------------------------------------------------------------------------
public class AutoSizeTable extends ResizableTable
{
    /**
     * Heights applied by the last fitRowHeights call, one per model row; the array is rebuilt on
     * every call.
     */
    private int[] rowHeights;
    
    public AutoSizeTable(TableModel _model)
    {
    	super(_model);
    }
    
    public void setRowHeight(int _row, int _height)
    {
        super.setRowHeight(_row, _height);
    }
    
    public void fitRowHeights()
    {
        TableModel table = getModel();
        int numRows = table.getRowCount();
        rowHeights = new int[numRows];
        
        for (int rowIndex=0; rowIndex < numRows; rowIndex++)
        {
            // Starting from the current height means rows only grow. A 16-pixel row whose
            // renderers prefer 14 and 20 becomes 20, while one whose renderers prefer only 12
            // stays at 16.
            int maxRowHeight = getRowHeight(rowIndex);
            int numColumns = getColumnCount();
            
            for (int columnIndex=0; columnIndex < numColumns; ++columnIndex)
            {
                // Each cell is rendered as unselected and without focus, so the measured size is
                // that of its plain appearance.
                Component comp = getCellRenderer(rowIndex, columnIndex).getTableCellRendererComponent(this, 
                        table.getValueAt(rowIndex, columnIndex), false, false, rowIndex,
                        columnIndex);
                        
                int compHeight = comp.getPreferredSize().height;                        
                maxRowHeight = Math.max(maxRowHeight, compHeight);
            }
            rowHeights[rowIndex] = maxRowHeight;
            super.setRowHeight(rowIndex, maxRowHeight);
        }
    }

    public void editingStopped(ChangeEvent _e)
    {
    	super.editingStopped(_e);
        // The re-fit runs after the superclass has handled the end of editing, so the new cell
        // value is what gets measured.
        fitRowHeights();
    }
}
