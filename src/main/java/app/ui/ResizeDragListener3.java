/*
 * On each drag, resizes the splitter bar's left component by the mouse movement since the previous
 * event, e.g. x moving from 100 to 110 widens it by 10. It then stores the new position for the
 * next delta and hides the host's shadow.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class ResizeDragListener3 implements MouseMotionListener {
    public void mouseMoved(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
        int deltaX = e.getX() - owner.dragOffset;
        int deltaY = e.getY() - owner.dividerPos;
        owner.leftComponent.setSize(owner.leftComponent.getWidth() + deltaX, owner.leftComponent
                .getHeight() + deltaY);
        owner.dragOffset = e.getX();
        owner.dividerPos = e.getY();
        owner.host.setShadowVisible(false);
    }
    ResizeDragListener3(SplitterBar splitterbar) {
        owner = splitterbar;
    }

    private final SplitterBar owner;
}
