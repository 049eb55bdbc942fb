/*
 * A JTable that lets the user drag a row's bottom edge to resize that row alone. It notifies
 * ElementLayoutListeners of row and column resizes and can show a popup menu. dragState moves
 * through -1 (idle), 0 (pointer near a row edge) and 1 (dragging): updateResizeCursor sets 0 or
 * -1, beginDrag moves 0 to 1, dragRowHeight acts only at 1, and endDrag returns to -1. Every
 * constructor applies the same defaults and installs table listeners, header listeners and the
 * listener list in the same order. Per-row heights are kept in rowHeights so that updateUI can
 * reapply them.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class ResizableTable extends JTable
{

    public static final int NO_COLUMN = 0;
    public static final int NO_ROW = -1;
    public static final int CURSOR_RESIZE_ROW = 1;
    /**
     * The row whose bottom edge the pointer was last near; dragging resizes this row.
     */
    protected int dragRow;
    protected int dragState;
    protected int dragStartY;
    /**
     * The last pointer position seen, so each drag event adds only the movement since the previous
     * event.
     */
    protected Point dragPoint;
    protected boolean resizable;
    protected int resizingColumnIndex;
    protected TableColumn resizingColumn;
    private Vector rowListeners;
    protected int minRowHeight;
    /**
     * A snapshot of every row's height, rebuilt on each setRowHeight(row, height) call; it stays
     * null until the first such call.
     */
    protected int rowHeights[];
    protected JPopupMenu popupMenu;

    public void setMinRowHeight(int newMinRowHeight)
    {
        minRowHeight = newMinRowHeight;
    }

    public void removeRowListener(ElementLayoutListener listener)
    {
        rowListeners.remove(listener);
    }

    public ResizableTable(Vector rowData, Vector columnNames)
    {
        super(rowData, columnNames);
        resizable = false;
        resizingColumnIndex = -1;
        resizingColumn = null;
        minRowHeight = 1;
        addTableListeners();
        addHeaderListeners();
        initRowListeners();
    }

    public void updateResizeCursor(MouseEvent mouseevent)
    {
        // The edge tested is the bottom of the row under the pointer, the sum of the heights of
        // rows 0 through i. With 16-pixel rows and the pointer at y=30, i is 1 and the edge is 32;
        // 30 lies within 4 pixels of it, so the resize cursor shows. Below the last row i is -1
        // and the edge is 0.
        if(resizable)
        {
            Point point = mouseevent.getPoint();
            int i = rowAtPoint(point);
            dragRow = i;
            int j = 0;
            int k = 0;
            for(; k < i + 1; k++)
                j += getRowHeight(k);

            if(point.y >= j - 4 && point.y <= j + 4)
            {
                dragState = 0;
                setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
            } else
            {
                dragState = -1;
                setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    /**
     * Re-enables the table that beginDrag disabled and returns to idle, so the next press must arm
     * the drag again.
     */
    protected void endDrag(MouseEvent mouseevent)
    {
        showPopup(mouseevent);
        dragState = -1;
        setEnabled(true);
    }

    public Vector getRowListeners()
    {
        return rowListeners;
    }

    public JPopupMenu getPopupMenu()
    {
        return popupMenu;
    }

    /**
     * Gives one row a new height and then rebuilds every row height from a snapshot. If the base
     * call throws (JTable rejects heights below 1), every row is first set to that row's current
     * height, and the snapshot then reads those values. The requested height is written into the
     * snapshot anyway. Setting the uniform height of 30 clears JTable's per-row sizes, and the
     * loop puts each row back. Any height below 1 becomes minRowHeight, so asking for 0 with the
     * default minimum stores 1.
     */
    public void setRowHeight(int row, int height)
    {
        try
        {
            super.setRowHeight(row, height);
        }
        catch(Exception exception)
        {
            super.setRowHeight(getRowHeight(row));
        }
        rowHeights = new int[getRowCount()];
        for(int i = 0; i < rowHeights.length; i++)
            rowHeights[i] = getRowHeight(i);

        rowHeights[row] = height;
        
        setRowHeight(30);
        for (int i = 0; i < rowHeights.length; i++) {
        	int h = rowHeights[i];
        	if (h < 1) {
        		h = getMinRowHeight();
        		rowHeights[i] = h;
        	}
            super.setRowHeight(i, h);
		}
        
        
    }

    protected void showPopup(MouseEvent mouseevent)
    {
        // The popup shows only when a menu is set and the event is the platform's popup trigger.
        // Any edit in progress is stopped first, so it ends before the menu opens.
        if(!isPopupEnabled())
            return;
        if(popupMenu != null)
            if(mouseevent.isPopupTrigger())
            {
                if(isEditing())
                {
                    CellEditor celleditor = getCellEditor();
                    if(celleditor != null)
                        celleditor.stopCellEditing();
                }
                popupMenu.show(this, mouseevent.getX(), mouseevent.getY());
            }
    }

    public boolean isResizable()
    {
        return resizable;
    }

    public int getMinRowHeight()
    {
        return minRowHeight;
    }

    /**
     * Passes the header column captured by captureResizingColumn, as a model index and a width, to
     * each listener; the notify call runs in the loop's update clause.
     */
    public void fireColumnResized(MouseEvent e)
    {
        if(resizingColumn == null)
            return;
        ElementLayoutListener elementlayoutlistener;
        for(Iterator iterator = rowListeners.iterator(); iterator.hasNext(); elementlayoutlistener.onResize(resizingColumnIndex, resizingColumn.getWidth()))
            elementlayoutlistener = (ElementLayoutListener)iterator.next();

    }

    protected void initRowListeners()
    {
        rowListeners = new Vector();
    }

    public ResizableTable(Object rowData[][], Object columnNames[])
    {
        super(rowData, columnNames);
        resizable = false;
        resizingColumnIndex = -1;
        resizingColumn = null;
        minRowHeight = 1;
        addTableListeners();
        addHeaderListeners();
        initRowListeners();
    }

    public void updateUI()
    {
        // JTable's constructor calls updateUI before rowHeights exists, hence the null check. Only
        // row 0 takes its cached height; setRowHeight then snapshots the other rows from their
        // current heights.
        super.updateUI();
        if(getRowCount() > 0)
            if(rowHeights != null)
                setRowHeight(0, rowHeights[0]);
    }

    protected boolean isPopupEnabled()
    {
        return true;
    }

    public void addRowListener(ElementLayoutListener elementlayoutlistener)
    {
        // Duplicates, as judged by equals, are not added.
        if(rowListeners.indexOf(elementlayoutlistener) < 0)
            rowListeners.add(elementlayoutlistener);
    }

    public ResizableTable(int numRows, int numColumns)
    {
        super(numRows, numColumns);
        resizable = false;
        resizingColumnIndex = -1;
        resizingColumn = null;
        minRowHeight = 1;
        addTableListeners();
        addHeaderListeners();
        initRowListeners();
    }

    public ResizableTable(TableModel model)
    {
        super(model);
        resizable = false;
        resizingColumnIndex = -1;
        resizingColumn = null;
        minRowHeight = 1;
        addTableListeners();
        addHeaderListeners();
        initRowListeners();
    }

    protected void selectRowUnderPointer(MouseEvent mouseevent)
    {
        // A click outside every row clears the selection and stops editing. A right click on an
        // unselected row selects just that row, but on a row already in the selection it keeps the
        // whole selection, so the popup applies to all of it.
        int i = rowAtPoint(mouseevent.getPoint());
        if(i < 0)
        {
            clearSelection();
            if(isEditing())
                getCellEditor().stopCellEditing();
        } else
        if(SwingUtilities.isRightMouseButton(mouseevent))
        {
            int j = getSelectedRowCount();
            if(j == 0)
            {
                setRowSelectionInterval(i, i);
            } else
            {
                int ai[] = getSelectedRows();
                boolean found = false;
                int k = 0;
                while(!found && k < j)
                {
                    if(i == ai[k])
                        found = true;
                    k++;
                }
                if(!found)
                    setRowSelectionInterval(i, i);
            }
        }
    }

    public void dragRowHeight(MouseEvent mouseevent)
    {
        Point point;
        // Events are ignored when no drag is active, when the pointer is at or above y=0, or when
        // it has left the dragged row while at or above the drag's starting y.
        if(dragState != 1)
            return;
        point = mouseevent.getPoint();
        int i = rowAtPoint(point);
        if(i != dragRow && point.y <= dragStartY || point.y <= 0)
            return;
        // The height grows by the movement since the last event: a 20-pixel row with the pointer
        // going from y=100 to y=106 becomes 26. A result below minRowHeight is dropped, yet
        // dragPoint still advances.
        int j = point.y - dragPoint.y;
        dragPoint = point;
        int k = getRowHeight(dragRow);
        int l = k;
        k += j;
        int newHeight = k;
        if(k >= getMinRowHeight())
        {
            setRowHeight(dragRow, k);
            ElementLayoutListener elementlayoutlistener;
            for(Iterator iterator = rowListeners.iterator(); iterator.hasNext(); elementlayoutlistener.onLayout(this, dragRow, l, newHeight))
                elementlayoutlistener = (ElementLayoutListener)iterator.next();

        }
    }

    public void captureResizingColumn(MouseEvent mouseevent)
    {
        // The header's resizing column is recorded along with its model index, which is -1 when no
        // column is being resized.
        TableColumn tablecolumn = getTableHeader().getResizingColumn();
        resizingColumn = tablecolumn;
        if(tablecolumn != null)
            resizingColumnIndex = tablecolumn.getModelIndex();
        else
            resizingColumnIndex = -1;
    }

    protected void addTableListeners()
    {
        // Starts idle before the mouse listeners can see any event.
        dragState = -1;
        addMouseListener(new PressReleaseAdapter(this));
        addMouseMotionListener(new MotionListener(this));
    }

    public ResizableTable(TableModel model, TableColumnModel columnModel, ListSelectionModel selectionModel)
    {
        super(model, columnModel, selectionModel);
        resizable = false;
        resizingColumnIndex = -1;
        resizingColumn = null;
        minRowHeight = 1;
        addTableListeners();
        addHeaderListeners();
        initRowListeners();
    }

    protected void addHeaderListeners()
    {
        tableHeader.addMouseListener(new MouseReleaseHandler2(this));
        tableHeader.addMouseMotionListener(new DiagramDragListener2(this));
    }

    protected void beginDrag(MouseEvent mouseevent)
    {
        // Every press updates the selection and may open the popup. A drag starts only when the
        // pointer was near a row edge and the left button is down.
        selectRowUnderPointer(mouseevent);
        showPopup(mouseevent);
        if(dragState != 0)
            return;
        if(!SwingUtilities.isLeftMouseButton(mouseevent))
            return;
        // The event is consumed and the table disabled during the drag; endDrag enables it again.
        // Any edit in progress is stopped.
        mouseevent.consume();
        dragPoint = mouseevent.getPoint();
        dragState = 1;
        dragStartY = mouseevent.getY();
        setEnabled(false);
        if(isEditing())
        {
            CellEditor celleditor = getCellEditor();
            if(celleditor != null)
                celleditor.stopCellEditing();
        }
    }

    public void setResizable(boolean resizable)
    {
        this.resizable = resizable;
    }

    public ResizableTable(TableModel model, TableColumnModel columnModel)
    {
        super(model, columnModel);
        resizable = false;
        resizingColumnIndex = -1;
        resizingColumn = null;
        minRowHeight = 1;
        addTableListeners();
        addHeaderListeners();
        initRowListeners();
    }

    public ResizableTable()
    {
        resizable = false;
        resizingColumnIndex = -1;
        resizingColumn = null;
        minRowHeight = 1;
        addTableListeners();
        addHeaderListeners();
        initRowListeners();
    }

    public void setPopupMenu(JPopupMenu menu)
    {
        popupMenu = menu;
    }
}
