package app.ui;

import java.util.EventListener;

/**
 * Handles diagram events within the user interface.
 */
public interface DiagramEventListener extends EventListener {
    /**
     * Called when a new element is created in a diagram.
     */
    public void created(PositionedEvent e);

    /**
     * Handles deletion of an element from a diagram.
     */
    public void deleted(PositionedEvent e);

    /**
     * Called when an element is renamed in a diagram.
     */
    public void renamed(PositionedEvent e);

    /**
     * Called when an element is moved within a diagram.
     */
    public void moved(PositionedEvent e);

    /**
     * Called when the selection of a diagram changes.
     */
    public void selected(PositionedEvent e);
}
