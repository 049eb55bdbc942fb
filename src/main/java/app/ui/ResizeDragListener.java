/*
 * Handles mouse motion for a ResizableDiagramPane, reading the orientation, drag mode, drag start
 * point and handle size from the pane. A drag either moves the element or resizes it from one edge
 * along the pane's axis; each change is followed by a repaint, a link refresh, a dragged event and
 * a pane refresh. mouseMoved only chooses the cursor, showing a resize cursor near an edge the
 * pane allows to be resized. The vertical branches mirror the horizontal ones with y and height.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Tracks the mouse location and sets the resize cursor, moves or resizes, depending on the state
 *
 */
class ResizeDragListener extends MouseMotionAdapter {
    private final ResizableDiagramPane owner;

    public void mouseDragged(MouseEvent e) {
        // orientation 2 is horizontal; drag mode 1 moves, 2 resizes from the start edge
        if (owner.orientation.getOrientation() == ColumnHeaderBar.HORIZONTAL) {
            if (owner.dragHandle == 1) {
                // The move offset is taken from dragStartX, which this branch never updates.
                int offset = e.getX() - owner.dragStartX;
                // The canvas is given the target position before the element is moved there.
                owner.element.getCanvas().ensureVisible(owner.element.getX() + offset, owner.element.getY());
                owner.element.setLocation(owner.element.getX() + e.getX() - owner.dragStartX, owner.element.getY());
                owner.element.repaint();

                owner.element.refreshLinks();
                owner.element.fireDragged();
                owner.refresh();
            } else {
                int offset = e.getX() - owner.dragStartX;
                if (owner.dragHandle == 2) {
                    // A start-edge shrink is cancelled once the width would fall to the preferred
                    // width; with width 100, preferred 80 and offset 25, 75 <= 80 gives offset 0.
                    if (owner.element.getWidth() - offset <= owner.element.getPreferredSize().width) {
                        offset = 0;
                    }
                    // Also cancelled if the left edge would reach 0 or less; x = 5 with offset -10
                    // gives -5, so nothing moves.
                    if (owner.element.getX() + offset <= 0) {
                        offset = 0;
                    }
                    // Moving the left edge by offset and cutting the width by the same amount
                    // keeps the right edge fixed.
                    owner.element.setLocation(owner.element.getX() + offset, owner.element.getY());
                    owner.element.setSize(owner.element.getWidth() - offset, owner.element.getHeight());
                } else {
                    // The end edge has no minimum size check here.
                    owner.element.setSize(owner.element.getWidth() + offset, owner.element.getHeight());
                    // Resetting the start point makes each event add only its own step: start 50,
                    // event at 53 adds 3 and the start becomes 53.
                    owner.dragStartX = e.getX();
                }
                owner.element.fireDragged();
                owner.element.repaint();

                owner.element.refreshLinks();
                owner.refresh();
            }
            // The shape is reselected after every drag event, whatever the mode.
            owner.element.setSelected(true);
        } else {
            if (owner.dragHandle == 1) {
                int offset = e.getY() - owner.dragStartY;
                owner.element.getCanvas().ensureVisible(owner.element.getX(), owner.element.getY() + offset);
                owner.element.setLocation(owner.element.getX(), owner.element.getY() + e.getY() - owner.dragStartY);
                owner.element.repaint();

                owner.element.refreshLinks();
                owner.element.fireDragged();
                owner.refresh();
            } else {
                int offset = e.getY() - owner.dragStartY;
                // Same limits as the horizontal case, applied to height and the top edge.
                if (owner.dragHandle == 2) {
                    if (owner.element.getHeight() - offset <= owner.element.getPreferredSize().height) {
                        offset = 0;
                    }
                    if (owner.element.getY() + offset <= 0) {
                        offset = 0;
                    }
                    owner.element.setLocation(owner.element.getX(), owner.element.getY() + offset);
                    owner.element.setSize(owner.element.getWidth(), owner.element.getHeight() - offset);
                } else {
                    owner.element.setSize(owner.element.getWidth(), owner.element.getHeight() + offset);
                    // The vertical end edge likewise resets dragStartY after each step.
                    owner.dragStartY = e.getY();
                }
                owner.element.fireDragged();
                owner.element.repaint();

                owner.element.refreshLinks();
                owner.refresh();
            }
            owner.element.setSelected(true);
        }
    }

    ResizeDragListener(ResizableDiagramPane owner) {
        this.owner = owner;
    }

    /**
     * With width 200 and handleSize 4, the horizontal cursor shows for x <= 4 or x >= 196 when
     * that edge is resizable.
     */
    public void mouseMoved(MouseEvent e)
    {
        if (owner.orientation.getOrientation() == ColumnHeaderBar.HORIZONTAL) {
            // show the resize cursor near a resizable edge
            if ((e.getX() <= owner.handleSize && owner.isStartResizable()) || (e.getX() >= owner.getWidth() - owner.handleSize && owner.isEndResizable())) {
                owner.setCursor(owner.horizontalCursor);
            } else {
                owner.setCursor(owner.defaultCursor);
            }
        } else {
            // show the resize cursor near a resizable edge
            if (e.getY() <= owner.handleSize && owner.isStartResizable() || e.getY() >= owner.getHeight() - owner.handleSize && owner.isEndResizable()) {
                owner.setCursor(owner.verticalCursor);
            } else {
                owner.setCursor(owner.defaultCursor);
            }
        }
    }
}
