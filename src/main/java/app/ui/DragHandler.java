/*
 * Passes each mouse-drag event straight to the canvas's handleMouse; other motion events fall to
 * the adapter's empty defaults.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragHandler extends MouseMotionAdapter {
    private final SliderPanel canvas;

    public void mouseDragged(MouseEvent event) {
        canvas.handleMouse(event);
    }

    DragHandler(SliderPanel canvas) {
        this.canvas = canvas;
    }
}
