/*
 * Handles mouse input on a header whose phase children are laid out left to right. It keeps a
 * current tool: itself by default, or a resize or select handler chosen on press. Every other
 * mouse event goes to that tool whenever the tool is not this listener. mousePressed finds the
 * clicked child by summing widths, shows the phase popup on a meta press, and selects the model
 * columns spanned by that phase. mouseMoved shows a resize cursor near a child's right edge, and
 * the constructor wires popup actions for renaming, adding, inserting and removing phases.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;

public class PhaseHeaderListener extends CanvasInputHandler {
    private ColumnResizeHandler renameHandler;

    private ListCompartmentEditor selectHandler;

    public void mouseEntered(MouseEvent event) {
        if (getCurrentTool() != this) {
            getCurrentTool().mouseEntered(event);
        }
    }

    public void mouseDragged(MouseEvent event) {
        if (getCurrentTool() != this) {
            getCurrentTool().mouseDragged(event);
        }
    }

    public void mousePressed(MouseEvent event) {
        int clicked = 0;
        int offset = 0;

        // Finds the child under x by summing widths; setting i to the count ends the loop at the
        // first child whose right edge passes x. With widths 50 and 80, x = 60 gives offsets 50
        // and then 130, so clicked is 1. A press past the last child leaves clicked at 0.
        for (int i = 0; i < getCanvas().getChildCount(); i++) {
            offset += getCanvas().getChild(i).getWidth();
            if (offset > event.getX()) {
                clicked = i;
                i = getCanvas().getChildCount();
            }
        }
        int split = 0;

        // split becomes the right edge of the clicked child, 130 in the example above.
        for (int i = 0; i < clicked + 1; i++) {
            split += getCanvas().getChild(i).getWidth();
        }
        // A meta press, which AWT reports for the right button, opens the popup and records the
        // phase it was opened on.
        if (event.isMetaDown()) {
            getMenu().setLastIndex(clicked);
            getMenu().show(getCanvas(), event.getX(), event.getY());
        } else {
            // A press within 4 pixels of that edge (x > 126 in the example) starts a resize; a
            // double click elsewhere uses the select handler, and any other press keeps this
            // listener in control.
            if (event.getX() > split - 4) {
                setCurrentTool(renameHandler);
            } else if (event.getClickCount() == 2) {
                setCurrentTool(selectHandler);
            } else {
                setCurrentTool(this);
            }
        }
        // The newly chosen tool also receives the press that chose it.
        if (getCurrentTool() != this) {
            getCurrentTool().mousePressed(event);
        }
        this.getComponentAt(clicked).requestFocus();
        getCanvasModel().setCellSelectionEnabled(false);
        getCanvasModel().setColumnSelectionAllowed(true);
        // begin and end are the cell indexes for positions 0 and span minus 1 of the clicked
        // phase, so the whole span gets selected.
        int begin = getCanvasModel().getCellIndex(clicked, 0);
        final int end = getCanvasModel().getCellIndex(clicked,
                getCanvasModel().getColumnSpan(clicked) - 1);

        // Control adds this span to the existing column selection; without it, the selection is
        // replaced.
        if (event.isControlDown()) {
            getCanvasModel().addColumnSelectionInterval(begin, end);
        } else {
            getCanvasModel().setColumnSelectionInterval(begin, end);
        }
        // reset the lead indexes of the model.
        getCanvasModel().notifySelection(-1, -1);
    }

    public void mouseMoved(MouseEvent event) {
        // -1 marks that no child is under the pointer, so the split loop adds nothing and the
        // default cursor is set.
        int clicked = -1;
        int offset = 0;

        for (int i = 0; i < getCanvas().getChildCount(); i++) {
            offset += getCanvas().getChild(i).getWidth();
            if (offset > event.getX()) {
                clicked = i;
                i = getCanvas().getChildCount();
            }
        }
        int split = 0;

        for (int i = 0; i < clicked + 1; i++) {
            split += getCanvas().getChild(i).getWidth();
        }
        if (clicked != -1 && event.getX() > split - 4) {
            getCanvas().setCursor(
                    Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
        } else {
            getCanvas().setCursor(Cursor.getDefaultCursor());
        }
        if (getCurrentTool() != this) {
            getCurrentTool().mouseMoved(event);
        }
    }

    public void mouseExited(MouseEvent event) {
        if (getCurrentTool() != this) {
            getCurrentTool().mouseExited(event);
        }
    }

    public void mouseReleased(MouseEvent event) {
        if (getCurrentTool() != this) {
            getCurrentTool().mouseReleased(event);
        }
    }

    public void mouseClicked(MouseEvent event) {
        if (getCurrentTool() != this) {
            getCurrentTool().mouseClicked(event);
        }
    }

    public PhaseHeaderListener(GroupHeaderColumn aColumn) {
        super(aColumn);
        // The listener starts as its own tool, so until a press chooses another, the forwarding
        // methods do nothing.
        setCurrentTool(this);
        renameHandler = new ColumnResizeHandler(aColumn);
        selectHandler = new ListCompartmentEditor(aColumn);

        // the rename is used to change the name of the phase.
        JMenuItem item = new JMenuItem("rename phase");

        // Each popup entry is paired with an action built from the column or canvas model and the
        // shared popup menu.
        this.addMenuItem(item, new RenamePhaseAction(aColumn, this.getMenu()));
        // the add is used to add a new phase to the canvas.
        item = new JMenuItem("add phase");
        this.addMenuItem(item, new DefaultLayoutPanel2(this.getCanvasModel(),
                this.getMenu()));
        // the insert is used to add a new phase at the current position to the
        // canvas.
        item = new JMenuItem("insert phase");
        this.addMenuItem(item, new DefaultActions(this.getCanvasModel(), this
                .getMenu()));
        // the remove is used to remove a phase from the canvas.
        item = new JMenuItem("remove phase");
        this.addMenuItem(item, new ModelSelectionAction(this.getCanvasModel(),
                this.getMenu()));
    }
}
