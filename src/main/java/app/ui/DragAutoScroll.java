/*
 * Drags a card by its title. The press records the grab point, each drag moves the card by the
 * offset and scrolls the parent, and the release repeats the move as final. start is the state the
 * three handlers share.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Moves a CRC card by dragging its title, scrolling the host so the card stays in view. The drop
 * is reported to the card as a drag move.
 */
class DragAutoScroll extends MouseAdapter {
    private final CrcCardPanel card;
    private Point start;

    DragAutoScroll(CrcCardPanel card) {
        this.card = card;
    }

    public void mousePressed(MouseEvent e) {
        start = e.getPoint();
        card.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
    }

    /**
     * The title moves with the card, so the offset from the press point is the move.
     */
    public void mouseDragged(MouseEvent e) {
        // A drag with no recorded press, for example after a release, moves nothing.
        if (start == null)
            return;
        Point p = card.getLocation();
        p.translate(e.getX() - start.x, e.getY() - start.y);
        // Intermediate moves pass false; only the release passes true.
        card.moveTo(p, false);
        if (card.getParent() instanceof JComponent)
            ((JComponent) card.getParent()).scrollRectToVisible(card.getBounds());
    }

    public void mouseReleased(MouseEvent e) {
        if (start != null)
            card.moveTo(card.getLocation(), true);
        // Cleared so that a later drag needs a new press.
        start = null;
        card.setCursor(Cursor.getDefaultCursor());
    }
}
