/*
 * Mouse listener for resize handles. A press starts a drag and a release finishes it on the
 * ResizeHandle that fired the event; other events are ignored.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class ComponentMouseHandler2 implements MouseListener {
    public void mouseReleased(MouseEvent e) {
        ((ResizeHandle)e.getSource()).finishDrag(e);
    }
    public void mousePressed(MouseEvent e) {
        ((ResizeHandle)e.getSource()).startDrag(e);
    }
    public void mouseClicked(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
}
