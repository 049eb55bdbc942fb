/*
 * Mouse handler that maps gestures onto its CompartmentPanel2: reset repaints it, a release
 * deselects, a drag activates and cancel does nothing.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class CompartmentMouseHandler implements MouseHandler {
    private final CompartmentPanel2 view;

    public void reset() {
        view.repaint();
    }

    public void handleRelease(MouseEvent e) {
        view.deselect();
    }

    public void handleDrag(MouseEvent e) {
        view.activate();
    }

    public void cancel() {
        
    }

    public void showPopup(Component component, int x, int y) {
        // Converts the point from the source component's coordinates into the panel's, so
        // showPopup receives coordinates in the panel's own space.
        Point newPoint = SwingUtilities.convertPoint(component, x, y, view);
        view.showPopup(newPoint.x, newPoint.y);
    }

    CompartmentMouseHandler(CompartmentPanel2 view) {
        this.view = view;
    }
}
