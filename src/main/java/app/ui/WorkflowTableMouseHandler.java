package app.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;

/**
 * This class is an overlay for all the different interactions you have with
 * rows in a table.
 * 
 */
public class WorkflowTableMouseHandler extends CanvasInputHandler {

	/**
	 * Presses pick one of these as the current tool, and the other mouse events are forwarded to
	 * it.
	 */
	private RowResizeHandler2 defaultHandler;
	private ListItemEditor doubleClickHandler;
	private RowDragHandler singleClickHandler;

	/**
	 * Contructs a new editor with the given row header.
	 */
	public WorkflowTableMouseHandler(RowHeaderPanel rowHeader) {
		super(rowHeader);

		// Starting with itself as the current tool, the forwarding methods do nothing until the
		// first press.
		setCurrentTool(this);

		defaultHandler = new RowResizeHandler2(rowHeader);
		singleClickHandler = new RowDragHandler(rowHeader);
		doubleClickHandler = new ListItemEditor(rowHeader);
		
		// This menu determines the options available when you right click to
		// bring up the menu
		JMenuItem menuItem = new JMenuItem("rename workflow");
		addMenuItem(menuItem, new ActivityOperationAction(rowHeader, getMenu()));
		menuItem = new JMenuItem("add workflow");
		addMenuItem(menuItem, new StepToolPanel(getCanvasModel(), getMenu()));
		menuItem = new JMenuItem("insert workflow");
		addMenuItem(menuItem, new ScheduledUpdatePanel(getCanvasModel(), getMenu()));
		menuItem = new JMenuItem("remove workflow");
		addMenuItem(menuItem, new DiagramReloader(getCanvasModel(), getMenu()));
	}

	/**
	 * @see java.awt.event.MouseListener#mouseEntered(MouseEvent)
	 */
	public void mouseEntered(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseEntered(e);
	}

	/**
	 * @see java.awt.event.MouseMotionListener#mouseDragged(MouseEvent)
	 */
	public void mouseDragged(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseDragged(e);
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {

		// row is the first child whose bottom edge is below y; y below all rows leaves row 0.
		// Example: heights 20 and 20 with y = 25 give row 1. Setting i to the child count ends the
		// loop.
		int row = 0;
		int accumulatedHeight = 0;
		//This loop gets the component that has been selected
		for (int i = 0; i < getCanvas().getChildCount(); i++) {
			accumulatedHeight = accumulatedHeight
					+ getCanvas().getChild(i).getHeight();
			if (accumulatedHeight > e.getY()) {
				row = i;
				i = getCanvas().getChildCount();
			}
		}

		int yhigh = 0;
		//This helps get the clicking right on the rows.
		for (int i = 0; i < row + 1; i++) {
			yhigh += getCanvas().getChild(i).getHeight();
		}

		// This checks to see whether it was the right mouse button was
		//pressed and if so displays the popups
		if (e.isMetaDown()) {
			getMenu().setAnchorX(row);
			getMenu().show(getCanvas(), e.getX(), e.getY());
		} else if (e.getY() > yhigh - 4) {
			setCurrentTool(defaultHandler);
		} else {
			if (e.getClickCount() == 2) {
				setCurrentTool(doubleClickHandler);
			} else {
				setCurrentTool(singleClickHandler);
			}
		}
		if (getCurrentTool() != this)
			getCurrentTool().mousePressed(e);

		// This line gets the component of the row and sets the focus to it.
		Component comp = getComponentAt(row);
		comp.requestFocus();

		getCanvasModel().setCellSelectionEnabled(false);
		getCanvasModel().setRowSelectionAllowed(true);
		if (e.isControlDown()) {
			getCanvasModel().addRowSelectionInterval(row, row);
		} else {
			getCanvasModel().setRowSelectionInterval(row, row);
		}
		getCanvasModel().notifySelection(row, -1);
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
	 * This method changes the cursor if in certain locations.
	 */
	public void mouseMoved(MouseEvent e) {

		// Unlike mousePressed, a pointer below all rows gives -1 here and keeps the default
		// cursor.
		int row = -1;
		int accumulatedHeight = 0;
		//This loop finds the row under the mouse pointer
		for (int i = 0; i < getCanvas().getChildCount(); i++) {
			accumulatedHeight = accumulatedHeight
					+ getCanvas().getChild(i).getHeight();
			if (accumulatedHeight > e.getY()) {
				row = i;
				i = getCanvas().getChildCount();
			}
		}

		int yhigh = 0;

		for (int i = 0; i < row + 1; i++) {
			yhigh = yhigh + getCanvas().getChild(i).getHeight();
		}
		//Changes the cursor if in a certain location
		if (row != -1 && e.getY() > yhigh - 4) {
			getCanvas().setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
		} else {
			getCanvas().setCursor(Cursor.getDefaultCursor());
		}
	}
	
	/**
	 * @see java.awt.event.MouseListener#mouseExited(MouseEvent)
	 */
	public void mouseExited(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseExited(e);
	}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(MouseEvent)
	 */
	public void mouseReleased(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseReleased(e);
	}

	/**
	 * @see java.awt.event.MouseListener#mouseClicked(MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseClicked(e);
	}
}
