/*
 * Passes each change event to the owning dialog factory's preview repaint, without reading the
 * event's contents.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StateChangeListener4 implements ChangeListener {
    /**
     * Set once by the constructor; the listener holds no other state.
     */
    private final FormatDialogFactory owner;

    /**
     * Redraws the style preview on every change.
     */
    public void stateChanged(ChangeEvent e) {
        owner.repaintPreview();
    }

    StateChangeListener4(FormatDialogFactory owner) {
        this.owner = owner;
    }
}
