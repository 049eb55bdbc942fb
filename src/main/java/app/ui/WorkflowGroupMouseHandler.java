/*
 * Handles mouse input on a canvas of stacked workflow-group rows. The handler acts as its own
 * default tool and passes events to a resize or edit handler while one is current. A press picks
 * the row and the tool, then selects that whole row.
 */
package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;

public class WorkflowGroupMouseHandler extends CanvasInputHandler {

	private RowResizeHandler2 resizeHandler;
	private RowEditHandler editHandler;

	public void mouseEntered(MouseEvent event) {
		// While a sub-handler is current it receives the event; the other mouse methods repeat
		// this forwarding.
		if(getCurrentTool() != this) {
			getCurrentTool().mouseEntered(event);
		}
	}
	
	public void mouseDragged(MouseEvent event) {
		if(getCurrentTool() != this) {
			getCurrentTool().mouseDragged(event);
		}
	}

	public WorkflowGroupMouseHandler(RowGroupRow ht) {
		super(ht);
		// Starts as its own tool, so nothing is forwarded until a press picks a sub-handler.
		setCurrentTool(this);
		resizeHandler = new RowResizeHandler2(ht);
		editHandler = new RowEditHandler(ht);
		addMenuItem(new JMenuItem("rename workflow group"), new PropertyEditorPanel(ht, getMenu()));
		addMenuItem(new JMenuItem("add workflow group"), new ViewCommand(getCanvasModel(), getMenu()));
		addMenuItem(new JMenuItem("insert workflow group"), new ModelCommand2(getCanvasModel(), getMenu()));
		addMenuItem(new JMenuItem("remove workflow group"), new ViewSelectionHandler(getCanvasModel(), getMenu()));
	}

	public void mousePressed(MouseEvent mouseEvent) {
		int row = 0;
		int totalHeight = 0;
		// Row heights are summed until they pass the pointer's y; for example, heights 20 and 30
		// with y 25 give row 1. A point below every row leaves row 0.
		for (int i = 0; i < getCanvas().getChildCount(); i++) {
			totalHeight = totalHeight + getCanvas().getChild(i).getHeight();
			if (totalHeight > mouseEvent.getY()) {
				row = i;
				i = getCanvas().getChildCount();
			}
		}
		int posY = 0;
		// posY is the bottom edge of that row, 50 in the example, so a press with y above 46
		// starts a resize.
		for (int i = 0; i < row + 1; i++) {
			posY = posY + getCanvas().getChild(i).getHeight();
		}

		if (mouseEvent.isMetaDown()) {
			getMenu().setSelectedIndex(row);
			getMenu().show(getCanvas(), mouseEvent.getX(), mouseEvent.getY());
		} else if (mouseEvent.getY() > posY - 4) {
			setCurrentTool(resizeHandler);
		} else if (mouseEvent.getClickCount() == 2) {
			setCurrentTool(editHandler);
		} else {
			setCurrentTool(this);
		}

		if(getCurrentTool() != this) {
			getCurrentTool().mousePressed(mouseEvent);
		}
		
		getComponentAt(row).requestFocus();

		getCanvasModel().setCellSelectionEnabled(false);
		getCanvasModel().setRowSelectionAllowed(true);
		// The whole row is selected from its first to its last cell index; with Ctrl held, the row
		// is added to the current selection instead of replacing it.
		int fromIndex = getCanvasModel().getCellIndex(row, 0);
		int toIndex = getCanvasModel().getCellIndex(row, getCanvasModel().getColumnSpan(row) - 1);
		if (mouseEvent.isControlDown()) {
			getCanvasModel().addRowSelectionInterval(fromIndex, toIndex);
		} else {
			getCanvasModel().setRowSelectionInterval(fromIndex, toIndex);
		}
		getCanvasModel().notifySelection(-1, -1);
	}

	public void mouseMoved(MouseEvent event) {}

	public void mouseExited(MouseEvent event) {
	  if(getCurrentTool() != this) {
		getCurrentTool().mouseExited(event);
	  }
	}

	public void mouseReleased(MouseEvent event) {
	  if(getCurrentTool() != this) {
		getCurrentTool().mouseReleased(event);
	  }
	}

	public void mouseClicked(MouseEvent event) {
	  if(getCurrentTool() != this) {
		getCurrentTool().mouseClicked(event);
	  }
	}
}
