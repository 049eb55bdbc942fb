/*
 * Turns pointer positions over the menu item's grid into one-based row and column counts. While
 * moving or dragging, it pushes them to both tracks and resizes the popup. On release it commits
 * them through setValues.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse handler of a RangeSliderMenuItem's grid: moving or dragging over the grid selects the
 * cells from the top-left corner to the cell under the pointer (rows are the primary value,
 * columns the secondary one) and shows the pair; releasing the button applies it.
 */
class DiagramMouseHandler extends MouseAdapter {
    private final RangeSliderMenuItem owner;

    DiagramMouseHandler(RangeSliderMenuItem owner) {
        this.owner = owner;
    }

    private int rowAt(MouseEvent e) {
        // Example: with cells 20 high, y = 45 gives 45 / 20 + 1 = 3. A y above the grid, such as
        // -30, gives 0, which is raised to 1. A zero cell size is treated as 1 to avoid division
        // by zero.
        return Math.max(1, e.getY() / Math.max(1, owner.cachedSize.height) + 1);
    }

    private int columnAt(MouseEvent e) {
        return Math.max(1, e.getX() / Math.max(1, owner.cachedSize.width) + 1);
    }

    public void mouseMoved(MouseEvent e) {
        int rows = rowAt(e);
        int columns = columnAt(e);
        owner.track.selectRange(rows, columns);
        owner.secondaryTrack.setRowColumn(rows, columns);
        owner.updatePopupSize();
    }

    public void mouseDragged(MouseEvent e) {
        // Dragging updates the selection exactly like moving does.
        mouseMoved(e);
    }

    public void mouseReleased(MouseEvent e) {
        owner.setValues(rowAt(e), columnAt(e));
    }
}
