package app.ui;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;

/**
 * Look for changes of visible size
 */

class ContainerChangeListener extends ContainerAdapter {

    /**
     * Add a component
     */

    @Override
    public void componentAdded(ContainerEvent e) {
        // Adding or removing any component can change the visible size, so the owner recomputes
        // it.
        owner.updateSize();
    }

    /**
     * Remove a component
     */

    @Override
    public void componentRemoved(ContainerEvent e) {
        owner.updateSize();
    }

    /**
     * Construct
     */

    ContainerChangeListener(final AbstractToolbarPanel owner) {
        // owner must not be null; both events call it.
        this.owner = owner;
    }

    private final AbstractToolbarPanel owner;
}
