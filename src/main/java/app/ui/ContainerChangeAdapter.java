package app.ui;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

/**
 * Adapter for listening for container add and remove events.
 */
class ContainerChangeAdapter implements ContainerListener {
    /* (non-Javadoc)
     * @see java.awt.event.ContainerListener#componentAdded(java.awt.event.ContainerEvent) */
    /**
     * Component added.
     * 
     * @param e container event
     */
    public void componentAdded(final ContainerEvent e) {
        ((DiagramCanvas6) e.getSource()).onChildAdded(e);
    } // end of componentAdded(ContainerEvent)


    /* (non-Javadoc)
     * @see java.awt.event.ContainerListener#componentRemoved(java.awt.event.ContainerEvent) */
    /**
     * Component removed.
     * 
     * @param e container event
     */
    public void componentRemoved(final ContainerEvent e) {
        ((DiagramCanvas6) e.getSource()).onChildRemoved(e);
    } // end of componentRemoved(ContainerEvent)

} // end of class ContainerChangeAdapter
