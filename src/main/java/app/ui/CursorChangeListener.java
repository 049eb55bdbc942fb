/*
 * Sets the cursor over a reorderable toolbar's handle: a west-resize cursor on hover, a move
 * cursor while pressed, and the default cursor when the pointer leaves. Every handler does nothing
 * while the toolbar reports an empty canvas.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CursorChangeListener extends MouseAdapter {
    private final ReorderableToolBar toolBar;

    public void mouseExited(MouseEvent event) {
        // Hover changes are skipped while the left button is down,
        // so a drag keeps its cursor.
        if (!this.toolBar.isCanvasEmpty() && (event.getModifiers() & InputEvent.BUTTON1_MASK) == 0) {
            this.toolBar.handle.setCursor(Cursor.getDefaultCursor());
        }

    }

    CursorChangeListener(ReorderableToolBar toolBar) {
        this.toolBar = toolBar;
    }

    public void mouseEntered(MouseEvent event) {
        if (!this.toolBar.isCanvasEmpty() && (event.getModifiers() & InputEvent.BUTTON1_MASK) == 0) {
            this.toolBar.handle.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
        }

    }

    public void mousePressed(MouseEvent event) {
        // The move cursor is shown while the button is held.
        if (!this.toolBar.isCanvasEmpty()) {
            this.toolBar.handle.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        }

    }

    /**
     * On release the cursor catches up with where the pointer ended, since enter and exit were
     * skipped during the drag: over the handle it gets the hover cursor, elsewhere the default.
     */
    public void mouseReleased(MouseEvent event) {
        if (!this.toolBar.isCanvasEmpty()) {
            if (this.toolBar.handle.contains(event.getPoint())) {
                this.toolBar.handle.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
            } else {
                this.toolBar.handle.setCursor(Cursor.getDefaultCursor());
            }
        }

    }
}
