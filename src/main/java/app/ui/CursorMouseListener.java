package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Shows a hand cursor while the mouse is over the preview panel
 * and closes the preview window when the mouse is released.
 */
class CursorMouseListener implements MouseListener {
    private final PerspectivePreviewPanel owner;

    /**
     * Restores the default cursor that mouseEntered replaced with the hand.
     */
    public void mouseExited(MouseEvent mouseevent) {
        owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void mouseReleased(MouseEvent mouseevent) {
        owner.isSelectedState();
    }

    /**
     * Presses and clicks are ignored; only release closes the preview.
     */
    public void mousePressed(MouseEvent mouseevent) {
    }

    CursorMouseListener(PerspectivePreviewPanel perspectivepreviewpanel) {
        owner = perspectivepreviewpanel;
    }

    public void mouseClicked(MouseEvent mouseevent) {
    }

    public void mouseEntered(MouseEvent mouseevent) {
        owner.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
}
