import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DragCursorListener extends MouseAdapter {

    /**
     * Only the grip on the owner's active side starts or ends a drag. Both points begin at the
     * press location.
     */
    public void mousePressed(MouseEvent mouseevent) {
        if(grip.side == grip.owner.getFrameWidth()) {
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
     * AWT cursor types 11, 8, 9 and 10 are the east, north, south and west resize cursors. Other
     * side values leave the cursor alone.
     */
    public void mouseEntered(MouseEvent mouseevent) {
        if(grip.owner.isShown() && grip.side == grip.owner.getFrameWidth())
            switch(grip.side) {
            case 0:
                grip.setCursor(new Cursor(11));
                break;

            case 1:
                grip.setCursor(new Cursor(8));
                break;

            case 2:
                grip.setCursor(new Cursor(9));
                break;

            case 3:
                grip.setCursor(new Cursor(10));
                break;
            }
    }

    /**
     * While dragging, the cursor is kept even after the pointer leaves the grip. Type 0 is the
     * default cursor.
     */
    public void mouseExited(MouseEvent mouseevent) {
        if(!grip.dragging)
            grip.setCursor(new Cursor(0));
    }

    private final EdgeGrip grip;

    DragCursorListener(EdgeGrip edgegrip) {
        grip = edgegrip;

    }
}
