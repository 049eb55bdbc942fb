/*
 * Passes mouse drags on to the splitter's dragging method and plain mouse moves to its cursor
 * update.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class OwnerMouseMotionAdapter extends MouseMotionAdapter {
    private final RegionSplitter owner;

    public void mouseDragged(MouseEvent event) {
       owner.dragSplitter(event);
    }

    public void mouseMoved(MouseEvent event) {
        owner.updateCursor(event);
    }

    OwnerMouseMotionAdapter(RegionSplitter owner) {
        this.owner = owner;
    }
}
