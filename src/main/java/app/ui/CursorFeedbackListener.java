package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Shows a hand cursor over the owner and refreshes the preview on release.
 */
class CursorFeedbackListener implements MouseListener {

    private final ImagePreviewPanel owner;

    CursorFeedbackListener(ImagePreviewPanel owner) {
        this.owner = owner;
    }

    public void mouseExited(MouseEvent e) {
        owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Any button release closes the preview; press and click are ignored.
     */
    public void mouseReleased(MouseEvent e) {
        owner.refreshSelection();
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
        // Hand cursor on enter, and the default cursor is restored on exit.
        owner.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
}
