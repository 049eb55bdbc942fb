/*
 * Mouse listener for a panel in an SvgViewer2. A press takes a snapshot of the image panel and
 * stores the pointer position; a release moves the panel to the image panel's bottom-right corner
 * and drops the snapshot.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

class MarkerMouseListener extends MouseAdapter {
    private final SvgViewer2 owner;
    private final JPanel panel;

    public void mousePressed(MouseEvent e) {
        owner.imagePanel.takeSnapshot();
        // The press position goes into the viewer's count and zoom fields as it stands.
        owner.count = e.getX();
        owner.zoom = e.getY();
    }

    public void mouseReleased(MouseEvent e) {
        panel.setLocation(owner.imagePanel.getX()+owner.imagePanel.getWidth(), owner.imagePanel.getY()+owner.imagePanel.getHeight());
        owner.imagePanel.resetSnapshot();
    }

    MarkerMouseListener(SvgViewer2 owner, JPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }
}
