/*
 * Passes every property change event it receives, unchanged, to the owning CellEditorPanel's
 * onPropertyChange.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder9 implements PropertyChangeListener {

    private final CellEditorPanel owner;

    public void propertyChange(PropertyChangeEvent event) {
        owner.onPropertyChange(event);
	}

    PropertyChangeForwarder9(CellEditorPanel owner) {
        this.owner = owner;
    }
}
