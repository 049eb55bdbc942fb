/*
 * SWT listener that flips the owner's active flag on every event it receives, whatever the event
 * type.
 */
package app.ui;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

class ToggleListener7 implements Listener {
    private final ApplicationState2 owner;

    public void handleEvent(Event event) {
        if (!owner.active) {
            owner.active = true;
        } else {
            owner.active = false;
        }
    }

    ToggleListener7(ApplicationState2 state) {
        this.owner = state;
    }
}
