/*
 * Mouse motion listener that resizes an SvgViewer2's image panel by the distance dragged, storing
 * the last pointer position back in the viewer's count and zoom fields.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
  * Drag to resize
  */
class SvgResizeDragListener implements MouseMotionListener {

    /**
     * Grows the panel by the distance moved since the last drag event. count and zoom hold the
     * previous x and y; for example, a previous x of 10 and a new x of 14 add 4 to the width.
     */
    public void mouseDragged(MouseEvent evt) {
        int x = evt.getX();
        int y = evt.getY();
        owner.imagePanel.setSize(owner.imagePanel.getWidth() + x - owner.count,
                owner.imagePanel.getHeight() + y - owner.zoom);
        // Storing the new position makes the next event add only its own movement. The first drag
        // measures from whatever count and zoom already hold.
        owner.count = x;
        owner.zoom = y;
    }

    public void mouseMoved(MouseEvent evt) {
    }

    SvgResizeDragListener(SvgViewer2 viewer) {
        owner = viewer;
    }

    private final SvgViewer2 owner;

}
