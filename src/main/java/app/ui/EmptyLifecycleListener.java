/*
 * Gives each of its seven element callbacks an empty body, so a subclass can override only the
 * element events it needs and ignore the rest.
 */
package app.ui;

public class EmptyLifecycleListener implements DiagramListener3 {
    public EmptyLifecycleListener() {
    }

    public void elementRenamed(PositionedEvent e) {
    }

    public void elementAdded(PositionedEvent e) {
    }

    public void elementResized(PositionedEvent e) {
    }

    public void elementSelected(PositionedEvent e) {
    }

    public void elementMoved(PositionedEvent e) {
    }

    public void elementRemoved(PositionedEvent e) {
    }

    public void elementChanged(PositionedEvent e) {
    }
}
