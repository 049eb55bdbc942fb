package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * <p>This <code>DiagramInputAdapter</code> holds an <code>EditableTable</code>
 * controller and ignores all key and mouse events.</p>
 */
public class DiagramInputAdapter extends NoOpInputListener {
    /** The controller */
    private EditableTable controller;

    /**
     * <p>Create a new <code>DiagramInputAdapter</code> with the given controller.</p>
     *
     * @param controller The controller.
     */
    public DiagramInputAdapter(EditableTable controller) {
        // Goes through the setter, so a subclass overriding setController also sees the initial
        // controller.
        setController(controller);
    }

    /**
     * Every key and mouse handler below is empty. Input is dropped here and never passed to the
     * controller.
     */
    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }

    /**
     * <p>Set the controller.</p>
     *
     * @param controller The new controller.
     */
    public void setController(EditableTable controller) { this.controller = controller; }

    /**
     * <p>Return this diagram controller.</p>
     *
     * @return The controller.
     */
    public EditableTable getController() { return controller; }
}
