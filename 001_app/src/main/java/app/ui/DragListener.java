package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Forwards drags to the owning DividedPanel. Other motion events keep the adapter's empty
 * defaults.
 */
class DragListener extends MouseMotionAdapter {

    @Override
    public void mouseDragged(MouseEvent e) {
        owner.handleDragged(e);
    }

    /**
     * This is the owner of this adapter.
     */
    private final DividedPanel owner;

    DragListener(DividedPanel theOwner) {
        super();
        owner = theOwner;
    }
}
