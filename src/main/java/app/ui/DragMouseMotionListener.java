/*
 * Drag handler for a divider. Only when the divider's index equals the host's frame width value
 * does a drag mark the divider pressed and ask the host to paint it. The host receives the offset
 * since the previous drag event and the offset since the drag started.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragMouseMotionListener extends MouseMotionAdapter {
    private final DividerComponent divider;

    public void mouseDragged(MouseEvent mouseEvent) {
        if (this.divider.index == this.divider.host.getFrameWidth()) {
            this.divider.pressed = true;
            this.divider.host.paintAt(this.divider, mouseEvent.getX() - this.divider.dragPoint.x, mouseEvent.getY() - this.divider.dragPoint.y, mouseEvent.getX() - this.divider.startPoint.x, mouseEvent.getY() - this.divider.startPoint.y);
            // Saving the point after painting keeps the first pair of offsets incremental. With
            // dragPoint and startPoint both at (5,5), drags to (8,5) and then (10,5) pass step dx
            // 3 and then 2, and total dx 3 and then 5.
            this.divider.dragPoint = mouseEvent.getPoint();
        }
    }

    DragMouseMotionListener(DividerComponent dividerComponent) {
        this.divider = dividerComponent;
    }
}
