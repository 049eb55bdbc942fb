/*
 * Forwards every mouse release to the owning ResizableTable's fireColumnResized, passing the event
 * along.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseReleaseHandler2 extends MouseAdapter {
     private final ResizableTable owner;

    MouseReleaseHandler2(ResizableTable owner) {
        this.owner = owner;
    }

    public void mouseReleased(final MouseEvent e) {
        owner.fireColumnResized(e);
    }
}
