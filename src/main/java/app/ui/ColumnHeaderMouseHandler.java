package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;

/**
 * Represents mouse handler for column header panel.
 */
public class ColumnHeaderMouseHandler extends CanvasInputHandler {
	private TextCellEditor4 editAction;
	private ColumnDragHandler selectAction;
	private ColumnResizeHandler resizeAction;

	/**
	 * Handle mouse entered event. It delegates mouse entered event to current
	 * state(tool).
	 * @param e a mouse event
	 */
	public void mouseEntered(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseEntered(e);
	}

	/**
	 * Handle mouse dragged event. It delegates mouse dragged event to current
	 * state(tool).
	 * @param e a mouse event.
	 */
	public void mouseDragged(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseDragged(e);
	}

	/**
	 * Constructs ColumnHeaderMouseHandler for the specified header panel.
	 * It's initial state(tool) is this handler itself.
	 * @param header the header panel to which this mouse handler listen
	 */
	public ColumnHeaderMouseHandler(ColumnHeaderPanel header) {
		super(header);
		// The handler starts as its own tool, so mouse events are not passed on until a press
		// picks a real tool.
		setCurrentTool(this);

		// set currently used tools including this.
		this.resizeAction = new ColumnResizeHandler(header);
		selectAction = new ColumnDragHandler(header);
		editAction = new TextCellEditor4(header);
		// pop up menu items with their listener
		addMenuItem(new JMenuItem("rename iteration"),
			    new NameEditController2(header, getMenu()));
		addMenuItem(new JMenuItem("add iteration"),
			    new AddIterationAction(getCanvasModel(), getMenu()));
		addMenuItem(new JMenuItem("insert iteration"),
			    new SequenceDiagramAction2(getCanvasModel(),
						  getMenu()));
		addMenuItem(new JMenuItem("remove iteration"),
			    new ModelBinding2(getCanvasModel(), getMenu()));
	}

	/**
	 * Handles the mouse pressed event. It delegates the mouse pressed
	 * event to tools. If the meta (right) button is pressed on the header
	 * panel, then it will display pop up menu.
	 * @param e a mouse event
	 */
	public void mousePressed(MouseEvent e) {
		int xCoord = -1;
		int xLimit = 0;
		int i;

		// Find the column under the mouse by adding up child widths. Setting i to the count ends
		// the loop at the first match. With widths 50 and 60 and x = 70, the column is 1. Past the
		// last column xCoord stays -1.
		for (i=0; i<getCanvas().getChildCount(); i++) {
			xLimit += getCanvas().getChild(i).getWidth();

			if (xLimit>e.getX()) {
				xCoord = i;
				i = getCanvas().getChildCount();
			}
		}

		if (xCoord == -1)
			return;

		// Compute the right edge of the xCoord column
		int currentRulerLoc = 0;

		// Right edge of the hit column. In the example above it is 50 + 60 = 110.
		for (int j=0; j<xCoord+1; j++) {
			currentRulerLoc += getCanvas().getChild(j).getWidth();
		}

		// The meta (right) button opens the popup for the clicked column instead of choosing a
		// tool.
		if (e.isMetaDown()) {
			getMenu().setLastIndex(xCoord);
			getMenu().show(getCanvas(), e.getX(), e.getY());
		} else if (e.getX() > (currentRulerLoc - 4)) {
			// If the mouse is within 4 pixels of the boundary.
			setCurrentTool(resizeAction);
		} else if (e.getClickCount() == 2) {
			setCurrentTool(editAction);
		} else {
			setCurrentTool(selectAction);
		}

		// Events are passed on only to another tool. When this handler is the current tool,
		// calling it would just run this method again.
		if (getCurrentTool() != this)
			getCurrentTool().mousePressed(e);

		getComponentAt(xCoord).requestFocus();

		// Switches the model to whole-column selection. Control adds the column to the selection;
		// otherwise it replaces the selection.
		getCanvasModel().setCellSelectionEnabled(false);
		getCanvasModel().setColumnSelectionAllowed(true);

		if (e.isControlDown()) {
			getCanvasModel().addColumnSelectionInterval(xCoord, xCoord);
		} else {
			getCanvasModel().setColumnSelectionInterval(xCoord, xCoord);
		}

		getCanvasModel().notifySelection(-1, xCoord);
	}

	/**
	 * Handle mouse moved event. It delegates mouse moved event to current
	 * state(tool).
	 * @param e a mouse event
	 */
	public void mouseMoved(MouseEvent e) {
		int xLow = -1;
		int xHigh = 0;
		int i;

		// xLow stays -1 when the pointer is past every column, which keeps the resize cursor off
		// there.
		for (i = 0; i < getCanvas().getChildCount(); ++i) {
			xHigh += getCanvas().getChild(i).getWidth();

			if (xHigh > e.getX()) {
				xLow = i;
				i = getCanvas().getChildCount();
			}
		}

		// Compute the right edge of the xLow column
		int xLoc = 0;

		for (int j=0; j<xLow+1; j++) {
			xLoc+=getCanvas().getChild(j).getWidth();
		}

		//If the mouse is within 4 pixels of the boundary.
		if ((xLow != -1) && (e.getX() > (xLoc - 4))) {
			getCanvas().setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
		} else {
			getCanvas().setCursor(Cursor.getDefaultCursor());
		}

		if (getCurrentTool() != this)
			getCurrentTool().mouseMoved(e);
	}

	/**
	 * Handle mouse exited event. It delegates mouse exited event to current
	 * state(tool).
	 * @param e a mouse event
	 */
	public void mouseExited(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseExited(e);
	}

	/**
	 * Handle mouse released event. It delegates mouse released event to current
	 * state(tool).
	 * @param e a mouse event
	 */
	public void mouseReleased(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseReleased(e);
	}

	/**
	 * Handle mouse clicked event. It delegates mouse clicked event to current
	 * state(tool).
	 * @param e a mouse event
	 */
	public void mouseClicked(MouseEvent e) {
		if (getCurrentTool() != this)
			getCurrentTool().mouseClicked(e);
	}
}
