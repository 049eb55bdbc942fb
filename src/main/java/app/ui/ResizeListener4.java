package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * This class updates the owner's bounds when the component is resized.
 *
 */
class ResizeListener4 extends ComponentAdapter {
    /**
     * Instantiates this resize listener for the given owner.
     *
     * @param co The owner to update.
     */
    ResizeListener4(final FitWidthPanel co) {
        owner = co;
    }

    /**
     * Runs after every size change, so the owner's bounds follow each resize.
     */
    public void componentResized(final ComponentEvent ev) {
        /* update the owner's bounds */
        owner.updateBounds();
    }

    /* Reference to the owner panel. */
    private final FitWidthPanel owner;
}
