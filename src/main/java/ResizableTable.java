/*
 * JTable that lets the user drag a row's bottom edge to change that row's height. Row and column
 * resizes are reported to registered TableResizeListeners, and an optional popup menu is shown.
 * Every constructor installs mouse listeners built with this table on the table and its header,
 * then creates the listener list. A row drag moves through states: updateCursor sets DRAG_NONE
 * within 4 pixels of a row's bottom edge, and mousePressed turns that into DRAG_EVER and disables
 * the table. dragRowHeight then resizes the pressed row by each vertical move, and mouseReleased
 * ends the drag. Heights are kept in savedRowHeights so setRowHeight and updateUI can reapply
 * them.
 */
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

public class ResizableTable extends JTable {

    /**
     * Row dragging stays off until setResizable(true); while it is off, updateCursor leaves the
     * drag state and cursor alone.
     */
    protected boolean resizable = false;
	/**
	 * Created by initListeners, which each constructor calls last. addListener, removeListener and
	 * both notifiers need it to be non-null.
	 */
	private Vector listeners ;


	public void setMinimumRowHeight(int minimumRowHeight) {
		this.minimumRowHeight = minimumRowHeight;
	}


	public void removeListener(TableResizeListener listener) {
		listeners.remove(listener);
	}

	public ResizableTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		installTableListeners();
		installHeaderListeners();
		initListeners();
	}

	/**
	 * Example: with rows of 16, 20 and 16 pixels and the pointer over row 1, edgeY is 36, so y
	 * from 32 to 40 arms the resize. Below the last row, rowAtPoint gives -1, edgeY stays 0 and
	 * the default cursor is set.
	 */
	public void updateCursor(MouseEvent e) {
		if (resizable) {
			Point p = e.getPoint();
			int row = rowAtPoint(p);
			pressedRow = row;
			// find the bottom edge of this row:
			int edgeY = 0;
			for (int i=0; i<row+1; i++) {
				edgeY += getRowHeight(i);
			}
			// 4 px above and below bottom of this row:
			if (p.y >= edgeY-4 && p.y <= edgeY+4) {
				dragState = DRAG_NONE;
				setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
			} else {
				dragState = DRAG_NEVER;
				setCursor(Cursor.getDefaultCursor());
			}
		}
	}

	/**
	 * The popup check also runs here because some platforms report the popup trigger on release.
	 * This also re-enables the table that mousePressed disabled.
	 */
	protected void mouseReleased(MouseEvent e) {
		showPopup(e);
		dragState = DRAG_NEVER;
		setEnabled(true);
	}


	public Vector getListeners() {
		return listeners;
	}


	// fix Java default row-height handling:
	protected int[] savedRowHeights;
	/**
	 * Floor that dragRowHeight enforces and that replaces any saved height below 1; it defaults to
	 * 1.
	 */
	protected int minimumRowHeight = 1;
	protected JPopupMenu popupMenu;
	/**
	 * Row under the pointer at the last updateCursor, and the row a drag resizes; it can be -1.
	 */
	protected int pressedRow;
	public JPopupMenu getPopupMenu() {
		return popupMenu;
	}
	/**
	 * JTable throws for a height below 1; this code then falls back to setting every row to this
	 * row's current height. Afterwards all heights are read back, the requested value is recorded
	 * for this row anyway, and the default is set to 30. Each row is then restored, with values
	 * below 1 raised to the minimum. Example: 0 for row 2 restores row 2 at 1.
	 */
	public void setRowHeight(int row, int rowHeight) {
		try {
			super.setRowHeight(row, rowHeight);
		} catch (Exception x) {
			super. setRowHeight(getRowHeight(row));
		}
		// rebuild the savedRowHeights[]:
		savedRowHeights = new int[getRowCount()];
		for (int i=0; i< savedRowHeights.length; i++) {
			savedRowHeights[i] = getRowHeight(i);
		}
		savedRowHeights[row] = rowHeight;
		// reset all rows, then restore each saved height:
		setRowHeight(30);
		for (int i=0; i< savedRowHeights.length; i++) {
			int height = savedRowHeights[i];
			if (height < 1) {
				height = getMinimumRowHeight();
				savedRowHeights[i]= height;
			}
			super.setRowHeight(i, height);
		}
	}

	/**
	 * Commits any edit and then shows the menu at the click point. This happens only if popups are
	 * enabled, a menu is set and the event is the platform's popup trigger.
	 */
	protected void showPopup(MouseEvent e) {
		if (isPopupEnabled() && popupMenu != null) {
			if (e.isPopupTrigger()) {
				if (isEditing()) {
					CellEditor editor = getCellEditor();
					if (editor != null) {
						editor.stopCellEditing();
					}
				}
				popupMenu.show(this, e.getX(), e.getY());
			}
		}
	}
	public boolean isResizable() {
		return resizable;
	}
	public int getMinimumRowHeight() {
		return minimumRowHeight;
	}

	// column being resized from the header:
	protected TableColumn resizingColumn;
	/**
	 * Model index of resizingColumn, or -1 when no column is being resized; set by
	 * prepareColumnResize.
	 */
	protected int resizingColumnIndex = -1;
	/**
	 * Sends every listener the current width of the column captured by prepareColumnResize;
	 * nothing is sent when none was captured.
	 */
	public void fireColumnResized(MouseEvent e) {
		if (resizingColumn != null) {
			Iterator i = listeners.iterator();
			while (i.hasNext()) {
				TableResizeListener l = (TableResizeListener) i.next();
				l.columnWidthChanged(resizingColumnIndex, resizingColumn.getWidth());
			}
		}
	}
	protected void initListeners() {
		listeners = new Vector();
	}

	public ResizableTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		installTableListeners();
		installHeaderListeners();
		initListeners();
	}


	/**
	 * JTable's constructor calls updateUI before savedRowHeights exists, hence the null check.
	 * Setting row 0 runs setRowHeight's rebuild over every row.
	 */
	public void updateUI() {
		super.updateUI();
		// restore the saved row heights:
		if (getRowCount() > 0 && savedRowHeights != null) {
			setRowHeight(0, savedRowHeights[0]);
		}
	}


    /**
     * Subclasses can return false to turn the popup off.
     */
    protected boolean isPopupEnabled() {
        return true;
    }

	/**
	 * Duplicates are ignored, so each listener hears of a change once.
	 */
	public void addListener(TableResizeListener l) {
		if (listeners.indexOf(l) < 0) {
			listeners.add(l);
		}
	}


	public ResizableTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		installTableListeners();
		installHeaderListeners();
		initListeners();
	}

	public ResizableTable(TableModel dm) {
		super(dm);
		installTableListeners();
		installHeaderListeners();
		initListeners();
	}

	/**
	 * A press below the rows clears the selection and commits any edit. A right press on a row
	 * keeps a selection that already contains it; otherwise it selects just that row. Left presses
	 * inside rows change nothing here.
	 */
	protected void selectRowAtPoint(MouseEvent e) {

		int row = rowAtPoint(e.getPoint());

		if (row < 0) {
			// outside the extent of the table's rows
			clearSelection();
			if (isEditing()) {
				getCellEditor().stopCellEditing();
			}
		}
		else if (SwingUtilities.isRightMouseButton(e)) {
			// keep/expand a multiple selection:
			int len = getSelectedRowCount();
			if (len == 0) {
				setRowSelectionInterval(row,row);
			} else {
				int[] rows = getSelectedRows();
				boolean found = false;
				for (int i=0; !found && i<len; i++) {
					if (row == rows[i]) found = true;
				}
				if (!found) {
					setRowSelectionInterval(row,row);
				}
			}
		}
	}


	protected Point dragStartPoint;
	protected int dragState;
	protected int pressedY;
	/**
	 * DRAG_NEVER means the pointer is away from any edge, DRAG_NONE means it is on an edge and
	 * ready, and DRAG_EVER means a drag is under way.
	 */
	public static final int DRAG_NONE = 0;
	public static final int DRAG_EVER = 1;
	public static final int DRAG_NEVER = -1;
	/**
	 * Moves count only on the pressed row or below the press point, and with y above 0. Example: a
	 * 30-pixel row dragged from y 100 to 106 becomes 36, and listeners get 30 and 36. A step that
	 * falls below the minimum is skipped, but dragStartPoint still advances.
	 */
	public void dragRowHeight(MouseEvent e) {
		if (dragState == DRAG_EVER) {
			Point p = e.getPoint();
			int dragRow = rowAtPoint(p);
			if (dragRow == pressedRow || p.y > pressedY) {
				if (p.y > 0) {
					int deltaY = p.y - dragStartPoint.y;
					dragStartPoint = p;
					int saveHeight = getRowHeight(pressedRow);
					int newHeight = saveHeight + deltaY;
					if (newHeight >= getMinimumRowHeight()) {
						setRowHeight(pressedRow, newHeight);
						Iterator i = listeners.iterator();
						while (i.hasNext()) {
							TableResizeListener l = (TableResizeListener) i.next();
							l.rowHeightChanged(this, pressedRow, saveHeight, newHeight);
						}
					}
				}
			}
		}
	}


	/**
	 * Records the header's resizing column, or none, so fireColumnResized can report it later.
	 */
	public void prepareColumnResize(MouseEvent e) {
		TableColumn rc = getTableHeader().getResizingColumn();
		resizingColumn = rc;
		if (rc != null) {
			resizingColumnIndex = rc.getModelIndex();
		} else {
			resizingColumnIndex = -1;
		}
	}
	/**
	 * Starts with no drag armed, then adds press, release and motion listeners built with this
	 * table.
	 */
	protected void installTableListeners() {
		dragState = DRAG_NEVER;
        addMouseListener (new PressReleaseAdapter(this));
		addMouseMotionListener(new MouseMotionForwarder(this));
	}

	public ResizableTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
		installTableListeners();
		installHeaderListeners();
		initListeners();
	}
	/**
	 * Listeners go on the header present at construction, so a header set later will not have
	 * them.
	 */
	protected void installHeaderListeners() {

		tableHeader.addMouseListener(new MouseReleaseForwarder(this));
		tableHeader.addMouseMotionListener(new DragMotionAdapter(this));
	}

	/**
	 * Selection and popup run first. A left press while a drag is armed then consumes the event,
	 * records the start point and y, and switches to DRAG_EVER. It also commits any edit.
	 */
	protected void mousePressed(MouseEvent e) {

		selectRowAtPoint(e);
		showPopup(e);

		if (dragState == DRAG_NONE) {
			if (SwingUtilities.isLeftMouseButton(e)) {
				e.consume();
				dragStartPoint = e.getPoint();
				dragState = DRAG_EVER;
				pressedY = e.getY();
				setEnabled(false); // disable the table while dragging
				if (isEditing()) {
					CellEditor editor = getCellEditor();
					if (editor != null) {
						editor.stopCellEditing();
					}
				}
			}
		}
	}
	public void setResizable(boolean b) {
		resizable = b;
	}
	public ResizableTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		installTableListeners();
		installHeaderListeners();
		initListeners();
	}
	public ResizableTable() {
		super();
		installTableListeners();
		installHeaderListeners();
		initListeners();
	}
	/**
	 * Null turns the popup off, since showPopup checks for it.
	 */
	public void setPopupMenu(JPopupMenu popUp) {
		this.popupMenu = popUp;
	}
}
