/*
 * Forwards every mouse click to the owning panel's double-click handler and clears that panel's
 * selection whenever the pointer leaves.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickExitListener extends MouseAdapter {
    private final AttributeLinksPanel owner;

    public void mouseClicked(MouseEvent e) {
        owner.handleDoubleClick(e);
    }

    public void mouseExited(MouseEvent e) {
        owner.clearSelection();
    }

    ClickExitListener(AttributeLinksPanel attributeLinksPanel) {
        super();
        this.owner = attributeLinksPanel;
    }
}
