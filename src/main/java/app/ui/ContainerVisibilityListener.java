/*
 * Keeps a CandidatePanel sized to its children: registered as a container listener, it calls the
 * panel's resizeToFit after every add or remove.
 */
package app.ui;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

/**
 * Resizes the candidate panel to fit its children whenever a component is added to it or removed
 * from it.
 */
class ContainerVisibilityListener implements ContainerListener {
    private final CandidatePanel owner;

    ContainerVisibilityListener(CandidatePanel owner) {
        this.owner = owner;
    }

    public void componentAdded(ContainerEvent e) {
        // The event is ignored, and the panel works out its size from the children it has now.
        owner.resizeToFit();
    }

    public void componentRemoved(ContainerEvent e) {
        owner.resizeToFit();
    }
}
