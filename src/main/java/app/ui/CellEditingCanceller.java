package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Mouse handler that cancels the cell editing session when the mouse is
 * dragged.
 *
 */
class CellEditingCanceller implements MouseMotionListener {
    private final CheckBoxCellEditor4 editableTable;

    /**
     * Dragging ends the session by cancelling, so the edited value is discarded rather than
     * committed.
     */
    public void mouseDragged(MouseEvent e) {
        editableTable.cancelCellEditing();
    }

    /**
     * Plain movement keeps the editing session open.
     */
    public void mouseMoved(MouseEvent e) {
    }

    /*
     * Creates a new CellEditingCanceller object.
     *
     * @param owner the editor whose editing is cancelled
     */
    CellEditingCanceller(CheckBoxCellEditor4 owner) {
        this.editableTable = owner;
    }
}
