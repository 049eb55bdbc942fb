/*
 * Action that sets the zoom ratio of the diagram held by the given DiagramPopupMenu2 back to 1.0.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomResetListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        owner.diagram.setZoomRatio(1.0);
    }

    ZoomResetListener(DiagramPopupMenu2 menu) {
        owner = menu;
    }

    private final DiagramPopupMenu2 owner;
}
