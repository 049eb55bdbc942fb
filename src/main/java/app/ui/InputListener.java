/*
 * Callback interface for mouse, wheel and key events, matching the AWT listener method signatures,
 * plus r_setVPShape, which hands the listener an ElementContainer3.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

public interface InputListener {
    void mousePressed(MouseEvent me);
    void mouseReleased(MouseEvent me);
    void keyPressed(KeyEvent ke);
    void mouseDragged(MouseEvent me);
    void mouseEntered(MouseEvent me);
    void mouseMoved(MouseEvent me);
    void keyReleased(KeyEvent ke);
    void keyTyped(KeyEvent ke);
    void mouseClicked(MouseEvent me);
    void r_setVPShape(ElementContainer3 shape);
    void mouseWheelMoved(MouseWheelEvent e);
    void mouseExited(MouseEvent me);
}
