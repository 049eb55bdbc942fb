/*
 * Mouse listener for a DiagramCanvas4 that gives the canvas keyboard focus when a button is
 * pressed and passes clicks to its handleMouseClick. All other mouse and motion events are
 * ignored.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

@SuppressWarnings({"NullableProblems"})
class FocusMouseListener implements MouseListener, MouseMotionListener {

    private DiagramCanvas4 panel;

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
    }

    // Focus is requested on press, so the canvas already owns it when the click arrives after the
    // release.
    public void mousePressed(MouseEvent e) {
        panel.requestFocus();
    }

    public void mouseMoved(MouseEvent e) {
    }

    public FocusMouseListener(DiagramCanvas4 panel1) {
        panel = panel1;
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
        panel.handleMouseClick(e);
    }
}
