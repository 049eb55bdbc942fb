package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Listens for mouse drag events and forwards them to the owner panel.
 *
 */
class MouseDragForwarder extends MouseMotionAdapter {
    public void mouseDragged(MouseEvent e) {
        // Runs on every drag event, so the selection follows the pointer while it moves.
        target.updateAngleFromMouse(e);
    }

    private final AngleDialPanel target;

    /**
     * Creates a new MouseDragForwarder object.
     *
     * @param target the panel whose updateAngleFromMouse method is called in mouseDragged.
     */
    MouseDragForwarder(AngleDialPanel target) {
        this.target = target;
    }
}
