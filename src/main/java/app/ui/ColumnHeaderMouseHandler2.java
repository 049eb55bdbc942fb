/*
 * Left-button mouse handling for an editable table header. A press on a column that is not being
 * resized starts editing that cell, then forwards the press to the deepest editor child under the
 * pointer. The release goes to that same child and is then forgotten, so dragTarget links each
 * press to its release.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

public class ColumnHeaderMouseHandler2 extends BasicTableHeaderUI.MouseInputHandler {

    protected EditableTableHeader tableHeader;


    private final ColumnHeaderUI owner;


    /**
     * Child that receives the forwarded press and release; stays null when no editor started.
     */
    private Component dragTarget;

    public
    void mouseReleased(MouseEvent _evt) {
        super.mouseReleased(_evt);

        // Other buttons still get the default release handling above but are never forwarded.
        if (!SwingUtilities.isLeftMouseButton(_evt)) {
            return;
        }

        dispatchToTarget(_evt);
        dragTarget = null;
    }

    public ColumnHeaderMouseHandler2(ColumnHeaderUI _owner, EditableTableHeader _tableHeader) {
        // MouseInputHandler is an inner class of BasicTableHeaderUI, so its constructor needs the
        // owning UI as the enclosing instance.
        _owner.super();
        this.owner = _owner;
        this.tableHeader = _tableHeader;
    }

    private boolean dispatchToTarget(MouseEvent _evt) {
        if (dragTarget == null) {
            return false;
        }

        // The event is re-expressed in the target's coordinates before it is dispatched.
        _evt = SwingUtilities.convertMouseEvent(tableHeader, _evt, dragTarget);
        dragTarget.dispatchEvent(_evt);

        return true;
    }

    private void findTargetComponent(MouseEvent _evt) {
        Component editor = tableHeader.getEditorComponent();
        Point location = _evt.getPoint();
        Point newLocation = SwingUtilities.convertPoint(
            tableHeader, location, editor);

        dragTarget = SwingUtilities.getDeepestComponentAt(editor, newLocation.x, newLocation.y);
    }

    public
    void mousePressed(MouseEvent _evt) {
        // Checked before super, so other buttons skip both the default header handling and
        // editing.
        if (!SwingUtilities.isLeftMouseButton(_evt)) {
            return;
        }

        super.mousePressed(_evt);

        if (tableHeader.getResizingColumn() == null) {
            Point location = _evt.getPoint();
            TableColumnModel columnModel = tableHeader.getColumnModel();
            int column = columnModel.getColumnIndexAtX(location.x);

            // getColumnIndexAtX gives -1 when x lies past every column, and then nothing is
            // edited.
            if ((column != -1)) {
                boolean bCellEditor = tableHeader.editCellAt(column, _evt);

                if (bCellEditor) {
                    findTargetComponent(_evt);
                    dispatchToTarget(_evt);
                }
            }
        }
    }
}
