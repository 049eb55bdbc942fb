/*
 * Passes each property change event to the owner's onColorChanged, whichever property changed.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder7 implements PropertyChangeListener {

    private final FormatDialogFactory owner;

    public void propertyChange(PropertyChangeEvent e) {
        owner.onColorChanged(e);
    }

    PropertyChangeForwarder7(FormatDialogFactory owner) {
        this.owner = owner;
    }
}
