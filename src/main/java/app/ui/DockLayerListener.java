/*
 * Sets the owning popup menu's target frame width to 3 each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DockLayerListener implements ActionListener {

    private final DockPopupMenu owner;

    public void actionPerformed(ActionEvent event) {
        owner.target.setFrameWidth(3);
    }

    DockLayerListener(DockPopupMenu owner) {
        this.owner = owner;
    }
}
