package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class CompartmentMouseHandler implements MouseHandler {
    private final CompartmentPanel2 view;

    public void onRepaint() {
        view.repaint();
    }

    public void onDeselect(MouseEvent e) {
        view.deselect();
    }

    public void onActivate(MouseEvent e) {
        view.activate();
    }

    /**
     * Drops need no handling here.
     */
    public void onDrop() {
        
    }

    public void onPopup(Component component, int x, int y) {
        // Popup coordinates arrive relative to the source component and are converted into the
        // view's space before showing.
        Point newPoint = SwingUtilities.convertPoint(component, x, y, view);
        view.showPopup(newPoint.x, newPoint.y);
    }

    CompartmentMouseHandler(CompartmentPanel2 view) {
        this.view = view;
    }
}
