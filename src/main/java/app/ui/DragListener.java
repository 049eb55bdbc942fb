package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Forwards drags to the owning SplitterPanel. Other motion events keep the adapter's empty
 * defaults.
 */
class DragListener extends MouseMotionAdapter {

    @Override
    public void mouseDragged(MouseEvent e) {
        owner.onDividerDragged(e);
    }

    /**
     * This is the owner of this adapter.
     */
    private final SplitterPanel owner;

    DragListener(SplitterPanel theOwner) {
        super();
        owner = theOwner;
    }
}
