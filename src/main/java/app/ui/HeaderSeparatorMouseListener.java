/*
 * Swaps the cursor of one HeaderSeparator as the mouse crosses its edge: entering sets the move
 * cursor and leaving restores the default. No other mouse event is handled, since MouseAdapter's
 * other methods are empty.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the move cursor while the pointer is over a tab's header grip, and the default cursor on
 * exit (the app.ui counterpart of the second part's HoverCursorListener).
 */
class HeaderSeparatorMouseListener extends MouseAdapter {
    private final HeaderSeparator target;

    HeaderSeparatorMouseListener(HeaderSeparator target) {
        this.target = target;
    }

    public void mouseEntered(MouseEvent e) {
        target.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    }

    public void mouseExited(MouseEvent e) {
        target.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
