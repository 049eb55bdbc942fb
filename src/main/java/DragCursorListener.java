/*
 * Drives an edge grip's mouse behaviour. A press or release on a grip whose side equals the
 * owner's frame width adds the grip to the owner as a child or removes it. Entering such a grip
 * while the owner is shown sets a directional resize cursor. Grips for any other side ignore these
 * three events, but on exit every grip that is not dragging goes back to the default cursor.
 */
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DragCursorListener extends MouseAdapter {

    public void mousePressed(MouseEvent mouseevent) {
        if(grip.side == grip.owner.getFrameWidth()) {
            // Start and last point both begin at the press location; dragging is not set here,
            // only cleared on release.
            grip.startPoint = mouseevent.getPoint();
            grip.lastPoint = mouseevent.getPoint();
            grip.owner.addChild(grip);
        }
    }

    public void mouseReleased(MouseEvent mouseevent) {
        if(grip.side == grip.owner.getFrameWidth()) {
            grip.dragging = false;
            grip.owner.removeChild(grip);
        }
    }

    /**
     * The east, north, south and west sides get their resize cursors. Other
     * side values leave the cursor alone.
     */
    public void mouseEntered(MouseEvent mouseevent) {
        // Nothing changes while the owner is hidden, even for a matching side.
        if(grip.owner.isShown() && grip.side == grip.owner.getFrameWidth())
            switch(grip.side) {
            case 0:
                grip.setCursor(new Cursor(Cursor.E_RESIZE_CURSOR));
                break;

            case 1:
                grip.setCursor(new Cursor(Cursor.N_RESIZE_CURSOR));
                break;

            case 2:
                grip.setCursor(new Cursor(Cursor.S_RESIZE_CURSOR));
                break;

            case 3:
                grip.setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
                break;
            }
    }

    /**
     * While dragging, the cursor is kept even after the pointer leaves the grip.
     */
    public void mouseExited(MouseEvent mouseevent) {
        if(!grip.dragging)
            grip.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    private final EdgeGrip grip;

    DragCursorListener(EdgeGrip edgegrip) {
        grip = edgegrip;

    }
}
