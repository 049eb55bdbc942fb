/*
 * Swing change listener that ignores the event itself and only asks its owner to refresh its
 * transparency controls.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ChangeForwarder implements ChangeListener {
    private final FormatDialogFactory owner;
    ChangeForwarder(FormatDialogFactory owner){ this.owner = owner;}
    public void stateChanged(ChangeEvent event) {
        owner.updateTransparencyUi();
    }
}
