/*
 * Hands every mouse drag event straight to the owner's captureResizingColumn; plain motion without
 * a pressed button is not handled.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragListener extends MouseMotionAdapter {

    public void mouseDragged(MouseEvent mouseevent) {
        owner.captureResizingColumn(mouseevent);
    }

    private final MouseHandlerOwner owner;

    DragListener(MouseHandlerOwner mousehandlerowner) {
        owner = mousehandlerowner;

    }
}
