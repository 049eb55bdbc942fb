/*
 * Drives resizing from a handle. Entering shows a south-east resize cursor and leaving restores
 * the default. A press records the press point and starts sizing on the handle's target, and a
 * release ends sizing.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class DragCursorListener implements MouseListener {
    private final SplitterHandle canvas;

    public void mouseExited(MouseEvent e) {
        canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    DragCursorListener(SplitterHandle canvas) {
        this.canvas = canvas;
    }

    public void mouseReleased(MouseEvent e) {
        canvas.target.endSizing();

        // The resize cursor is set again only if the release happens over the handle; otherwise
        // the cursor is left as it is until the next enter or exit.
        if (canvas.contains(e.getPoint()))
            canvas.setCursor(new Cursor(Cursor.SE_RESIZE_CURSOR));
    }

    public void mousePressed(MouseEvent e) {
        // Start and end both take the press point, so a resize begins with zero offset.
        canvas.endPoint = e.getPoint();

        canvas.startPoint = e.getPoint();

        canvas.target.beginSizing();
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
        canvas.setCursor(new Cursor(Cursor.SE_RESIZE_CURSOR));
    }
}
