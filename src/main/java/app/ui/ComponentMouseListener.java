/*
 * Routes each mouse event back to the AnchoredLabel that fired it: exit goes to handleClick,
 * release to onHoverEnd, press to beginDrag, click to onDoubleClick and enter to handleRelease.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class ComponentMouseListener implements MouseListener {
    /**
     * The event source is cast to AnchoredLabel, so a component of any other type causes a
     * ClassCastException on its first event.
     */
    public void mouseExited(MouseEvent event) {
        AnchoredLabel component = (AnchoredLabel)event.getSource();
        component.handleClick(event);
    }

    public void mouseReleased(MouseEvent event) {
        AnchoredLabel component = (AnchoredLabel)event.getSource();
        component.onHoverEnd(event);
    }

    public void mousePressed(MouseEvent event) {
        AnchoredLabel component = (AnchoredLabel)event.getSource();
        component.beginDrag(event);
    }

    public void mouseClicked(MouseEvent event) {
        AnchoredLabel component = (AnchoredLabel)event.getSource();
        component.onDoubleClick(event);
    }

    public void mouseEntered(MouseEvent event) {
        AnchoredLabel component = (AnchoredLabel)event.getSource();
        component.handleRelease(event);
    }
}
