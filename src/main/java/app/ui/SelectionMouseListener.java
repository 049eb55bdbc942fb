/*
 * Handles presses and releases on the DiagramCanvas3 it is built for and shares that canvas's
 * selection state. This state is the selecting, dragging, moving and dirty flags, the selection
 * rectangle, its anchor and the selectedComponents list. A press on empty space starts a
 * rubber-band selection, and the release reports the outcome to the canvas model. A release always
 * resets the rectangle and the flags, and other mouse events are ignored.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class SelectionMouseListener implements MouseListener {
    private final DiagramCanvas3 owner;

    public void mouseExited(MouseEvent event) {
    }

    SelectionMouseListener(DiagramCanvas3 owner) {
        this.owner = owner;
    }

    public void mouseReleased(MouseEvent event) {
        if (owner.selecting) {
            // dirty records whether Control was held at the press. It chooses selectIntersecting
            // over selectAndDeselect, and the result goes to notifyItemsRemoved or to
            // notifyItemsChanged accordingly.
            if (owner.dirty) {
                SelectableComponent[] cs = owner.selectIntersecting(owner.selectionRect);
                owner.model.notifyItemsRemoved(cs);
            } else {
                SelectableComponent[] cs = owner.selectAndDeselect(owner.selectionRect);
                owner.model.notifyItemsChanged(cs);
            }
            // Components left in selectedComponents after the rectangle pass are also passed to
            // notifyItemsDeleted before the list is cleared below.
            if (owner.selectedComponents.size() > 0) {
                SelectableComponent[] cs = new SelectableComponent[owner.selectedComponents.size()];
                owner.selectedComponents.toArray(cs);
                owner.model.notifyItemsDeleted(cs);
            }
        } else {
            Component component = owner.locateComponent(event.getPoint());
            if (component != null) {
                if (component instanceof SelectableComponent) {
                    // Only a Control-click on a component reports anything here: a selected one
                    // goes to notifyItemsDeleted, an unselected one to notifyItemsRemoved.
                    if (event.isControlDown()) {
                        SelectableComponent c = (SelectableComponent) component;
                        if (c.isSelected()) {
                            owner.model.notifyItemsDeleted(new SelectableComponent[]{c});
                        } else {
                            owner.model.notifyItemsRemoved(new SelectableComponent[]{c});
                        }
                    }
                }
            }
        }
        owner.selectedComponents.clear();
        owner.selecting = false;
        owner.selectionRect.width = 0;
        owner.selectionRect.height = 0;
        owner.moving = false;
        owner.repaint();
    }

    public void mousePressed(MouseEvent event) {
        owner.requestFocus();
        owner.selectedComponents.clear();
        owner.moving = false;
        Component component = owner.locateComponent(event.getPoint());
        if (component == null) {
            // A zero-size rectangle at the press point is run through the same selection call the
            // release will use.
            owner.dirty = event.isControlDown();
            owner.selecting = true;
            owner.dragging = false;
            owner.anchor = event.getPoint();
            owner.selectionRect.x = event.getX();
            owner.selectionRect.y = event.getY();
            owner.selectionRect.width = 0;
            owner.selectionRect.height = 0;
            if (owner.dirty) {
                owner.selectIntersecting(owner.selectionRect);
            } else {
                owner.selectAndDeselect(owner.selectionRect);
            }
        } else {
            owner.selecting = false;
            owner.selectionRect.width = 0;
            owner.selectionRect.height = 0;
            if (component instanceof SelectableComponent) {
                SelectableComponent c = (SelectableComponent) component;
                owner.dragging = true;
                if (!c.isSelected()) {
                    // A plain press on an unselected component reports it through
                    // notifyItemsChanged; a Control press leaves the reporting to the release.
                    if (!event.isControlDown()) {
                        owner.model.notifyItemsChanged(new SelectableComponent[]{c});
                    }
                }
            }
        }
        owner.repaint();
    }

    public void mouseClicked(MouseEvent event) {
    }

    public void mouseEntered(MouseEvent event) {
    }
}
