/*
 * Handles only resize events, by calling doLayout on the owning ComponentStrip; the shown, hidden
 * and moved handlers are empty.
 */
package app.ui;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Lays out the owner strip again when it is resized.
 * 
 */
class ResizeRelayoutListener implements ComponentListener {
    private final ComponentStrip owner;

    public void componentShown(ComponentEvent e) {
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    ResizeRelayoutListener(ComponentStrip owner) {
        this.owner = owner;
    }

    public void componentResized(ComponentEvent e) {
        owner.doLayout();
    }
}
