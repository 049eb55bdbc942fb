/*
 * Drives one divider handle's cursor and drag state from mouse events. Press, release and enter
 * act only while the owner's index equals the host's getFrameWidth() value. A press records the
 * start and drag points and asks the host to select the owner; a release clears the pressed flag
 * and deselects it.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * MouseListener to handle mouse entered/exited events.
 */
class HandleMouseAdapter extends MouseAdapter {
    private final DividerComponent owner;

    /**
     * pointer exited this component.
     * @param e MouseEvent
     */
    public void mouseExited(MouseEvent e) {
        // While the handle is pressed, the resize cursor is kept even after the pointer leaves, so
        // a drag that runs outside the handle keeps its cursor.
        if (!owner.pressed) {
            owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Mouse released.
     * @param e MouseEvent
     */
    public void mouseReleased(MouseEvent e) {
        if (owner.index == owner.host.getFrameWidth()) {
            owner.pressed = false;
            owner.host.deselect(owner);
        }
    }
    HandleMouseAdapter(DividerComponent owner) {
        super();
        this.owner = owner;
    }

    /**
     * Pointer entered this component.
     * @param e MouseEvent
     */
    public void mouseEntered(MouseEvent e) {
        // Cursors change only while the host is attached. Index 0 to 3 picks the east, north,
        // south or west resize cursor; any other index leaves the cursor unchanged.
        if (owner.host.isAttached()) {
            if (owner.index == owner.host.getFrameWidth()) {
                switch (owner.index) {
                    case 0:
                        owner.setCursor(new Cursor(Cursor.E_RESIZE_CURSOR));
                        break;
                    case 1:
                        owner.setCursor(new Cursor(Cursor.N_RESIZE_CURSOR));
                        break;
                    case 2:
                        owner.setCursor(new Cursor(Cursor.S_RESIZE_CURSOR));
                        break;
                    case 3:
                        owner.setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Mouse pressed.
     * @param e MouseEvent.
     */
    public void mousePressed(MouseEvent e) {
        if (owner.index == owner.host.getFrameWidth()) {
            // Both points start at the press location.
            owner.startPoint = e.getPoint();
            owner.dragPoint = e.getPoint();
            owner.host.select(owner);
        }
    }

}
