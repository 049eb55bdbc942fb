/*
 * When the action fires, sets the diagram's zoom ratio to the stored step plus 0.1; for example, a
 * step of 1.0 gives a ratio of 1.1.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomStepListener implements ActionListener {
    private final DiagramPopupMenu2 owner;private final double step;public void actionPerformed(final ActionEvent e) {
        owner.diagram.setZoomRatio(step + 0.1);
    }

    ZoomStepListener(DiagramPopupMenu2 menu,double d) {
        owner = menu;
        step = d;
    }
 }
