package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Tracks the mouse location and sets the resize cursor, moves or resizes, depending on the state
 *
 */
class ResizeDragListener extends MouseMotionAdapter {
    private final ResizableDiagramPane owner;

    /**
     * Direction 2 works on the X axis and any other value on the Y axis. The two branches follow
     * the same rules.
     */
    public void mouseDragged(MouseEvent e) {
        // orientation 2 is horizontal; drag mode 1 moves, 2 resizes from the start edge
        if (owner.orientation.getDirection() == 2) {
            if (owner.dragMode == 1) {
                int offset = e.getX() - owner.dragStartX;
                owner.element.moveBy(offset, 0);
                owner.element.setLocation(owner.element.getX() + e.getX() - owner.dragStartX, owner.element.getY());
                owner.element.repaintView();

                owner.element.updateState();
                owner.element.refreshBounds();
                owner.element.refreshLayout();
            } else {
                int offset = e.getX() - owner.dragStartX;
                if (owner.dragMode == 2) {
                    // A start-edge resize moves the element by offset and shrinks it by the same
                    // amount, so the far edge stays put. The drag is dropped when the width would
                    // reach the preferred width, e.g. width 100, preferred 60, offset 50 gives 50
                    // <= 60. It is also dropped when x would reach 0 or less.
                    if (owner.element.getWidth() - offset <= owner.element.getPreferredSize().width) {
                        offset = 0;
                    }
                    if (owner.element.getX() + offset <= 0) {
                        offset = 0;
                    }
                    owner.element.setLocation(owner.element.getX() + offset, owner.element.getY());
                    owner.element.setSize(owner.element.getWidth() - offset, owner.element.getHeight());
                } else {
                    // An end-edge resize has no minimum-size check. Resetting dragStartX makes
                    // each event apply only the change since the last one.
                    owner.element.setSize(owner.element.getWidth() + offset, owner.element.getHeight());
                    owner.dragStartX = e.getX();
                }
                owner.element.notifyResized();
                owner.element.repaintView();

                owner.element.updateState();
                owner.element.updateRenderer();
            }
            // The edit part is reselected after every drag event, whatever the mode.
            owner.element.getEditPart().getSelectionModel().setSelected(true);
        } else {
            if (owner.dragMode == 1) {
                int offset = e.getY() - owner.dragStartY;
                owner.element.moveBy(0, offset);
                owner.element.setLocation(owner.element.getX(), owner.element.getY() + e.getY() - owner.dragStartY);
                owner.element.repaintView();

                owner.element.updateState();
                owner.element.refreshBounds();
                owner.element.refreshLayout();
            } else {
                int offset = e.getY() - owner.dragStartY;
                // Same limits as the horizontal case, applied to height and y.
                if (owner.dragMode == 2) {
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
                    owner.dragStartY = e.getY();
                }
                owner.element.notifyResized();
                owner.element.repaintView();

                owner.element.updateState();
                owner.element.updateRenderer();
            }
            owner.element.getEditPart().getSelectionModel().setSelected(true);
        }
    }

    ResizeDragListener(ResizableDiagramPane owner) {
        this.owner = owner;
    }

    public void mouseMoved(MouseEvent e)
    {
        // The resize cursor shows within edgeThreshold pixels of an edge that can be resized, e.g.
        // width 200 and threshold 5 give x <= 5 or x >= 195.
        if (owner.orientation.getDirection() == 2) {
            // show the resize cursor near a resizable edge
            if ((e.getX() <= owner.edgeThreshold && owner.canResizeStart()) || (e.getX() >= owner.getWidth() - owner.edgeThreshold && owner.canResizeEnd())) {
                owner.setCursor(owner.horizontalCursor);
            } else {
                owner.setCursor(owner.defaultCursor);
            }
        } else {
            // show the resize cursor near a resizable edge
            if (e.getY() <= owner.edgeThreshold && owner.canResizeStart() || e.getY() >= owner.getHeight() - owner.edgeThreshold && owner.canResizeEnd()) {
                owner.setCursor(owner.verticalCursor);
            } else {
                owner.setCursor(owner.defaultCursor);
            }
        }
    }
}
