package app.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Focuses the node view on click and press. Press also records the drag origin in the owner.
 */
class DiagramMouseHandler4 extends MouseAdapter {
    private final NodeView owner;

    public void mouseClicked(MouseEvent mouseEvent) {
        owner.requestFocus();
    }

    DiagramMouseHandler4(NodeView viewArg) {
        this.owner = viewArg;
    }

    public void mousePressed(MouseEvent mouseEvent) {
        owner.origin = mouseEvent.getPoint();
        owner.requestFocus();
    }

    /**
     * Every release resizes the canvas to fit the moved card. In AWT the meta flag marks a right-button event, and
     * only that opens the popup.
     */
    public void mouseReleased(MouseEvent mouseEvent) {
        owner.canvas.resizeToFit();
        if (mouseEvent.isMetaDown()) {
            new ModelPopupMenu2(owner, owner.canvas).show((Component) mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY());
        }
    }
}
