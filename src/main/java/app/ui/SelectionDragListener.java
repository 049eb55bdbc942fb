/*
 * Handles mouse drags on a DiagramCanvas3 and reads and writes the canvas's selecting, moving,
 * anchor and selectionRect fields directly. While a rubber-band selection is active, each drag
 * rebuilds the rectangle from the anchor, clamps it to the panel, reselects and repaints.
 * Otherwise a Ctrl-drag over a selectable component notifies the model about that component. Every
 * drag then marks the canvas as moving.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Updates the rubber-band selection while the mouse is dragged.
 */
class SelectionDragListener implements MouseMotionListener {
    private final DiagramCanvas3 panel;

    public void mouseMoved(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
        // The rectangle spans the anchor and the pointer whichever way the drag goes. For example,
        // anchor (50,50) and pointer (20,80) give x=20, y=50, width=30, height=30.
        if (panel.selecting) {
            panel.selectionRect.x = Math.min(e.getX(), panel.anchor.x);
            panel.selectionRect.y = Math.min(e.getY(), panel.anchor.y);
            panel.selectionRect.width = Math.abs(e.getX() - panel.anchor.x);
            panel.selectionRect.height = Math.abs(e.getY() - panel.anchor.y);

            /* We have to check against negative coordinate values
               Just remove the extra dimensions and set to zero */
            if (panel.selectionRect.x < 0) {
                panel.selectionRect.width += panel.selectionRect.x;
                panel.selectionRect.x = 0;
            }
            if (panel.selectionRect.y < 0) {
                panel.selectionRect.height += panel.selectionRect.y;
                panel.selectionRect.y = 0;
            }

            /* Keep the selection rectangle inside the panel */
            if (panel.selectionRect.width > panel.getWidth() - panel.selectionRect.x - 1) {
                panel.selectionRect.width = panel.getWidth() - panel.selectionRect.x - 1;
            }
            if (panel.selectionRect.height > panel.getHeight() - panel.selectionRect.y - 1) {
                panel.selectionRect.height = panel.getHeight() - panel.selectionRect.y - 1;
            }
            // With Ctrl held, intersecting items are selected; otherwise selectAndDeselect updates
            // the selection from the rectangle.
            if (e.isControlDown())
                panel.selectIntersecting(panel.selectionRect);
            else
                panel.selectAndDeselect(panel.selectionRect);
            panel.repaint();
        } else if (!panel.moving) {
            if (e.isControlDown()) {
                Component comp = panel.getComponentAt(e.getPoint());
                if ((comp != null) && (comp instanceof SelectableComponent))
                    panel.model.notifyItemsChanged(new SelectableComponent[]{(SelectableComponent) comp});
            }
        }
        panel.moving = true;
    }

    SelectionDragListener(DiagramCanvas3 diagramCanvas3) {
        this.panel = diagramCanvas3;
    }
}
