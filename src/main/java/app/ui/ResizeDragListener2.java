/*
 * Resizes a splitter bar's left component as the pointer is dragged. Mode 4 changes its width and
 * mode 2 its height, each by the pointer movement since the last event. The current pointer then
 * becomes the new reference. Other modes only hide the shadow.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class ResizeDragListener2 implements MouseMotionListener {
    private final SplitterBar owner;

    public void mouseDragged(MouseEvent e) {
        // The shadow is hidden on every drag event, whatever the mode.
        owner.host.setShadowVisible(false);

        // Example: reference x 100 and a drag to 112 in mode 4 widen the component by 12 and move
        // the reference to 112, so each step adds only its own movement.
        int dx = e.getX() - owner.dragOffset;
        int dy = e.getY() - owner.dividerPos;

        switch (owner.mode) {
        case 4:
            owner.leftComponent.setSize(owner.leftComponent.getWidth() +
                dx, owner.leftComponent.getHeight());
            owner.dragOffset = e.getX();
            owner.dividerPos = e.getY();

            break;

        case 2:

            owner.leftComponent.setSize(owner.leftComponent.getWidth(),
                owner.leftComponent.getHeight() + dy);
            owner.dragOffset = e.getX();
            owner.dividerPos = e.getY();

            break;
        }
    }

    public void mouseMoved(MouseEvent e) {
    }

    ResizeDragListener2(SplitterBar splitterBar) {
        super();
        this.owner = splitterBar;
    }
}
