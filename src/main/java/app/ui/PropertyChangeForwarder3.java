/*
 * Holds a ModelElementNode2 and passes every event it receives to the node's onPropertyChange,
 * unchanged and without filtering.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Passes every property change event of the mirrored model element unchanged to the tree node.
 */
class PropertyChangeForwarder3 implements PropertyChangeListener {

    private final ModelElementNode2 owner;

    public void propertyChange(PropertyChangeEvent event) {
        owner.onPropertyChange(event);
    }

    PropertyChangeForwarder3(ModelElementNode2 owner) {
        this.owner = owner;
    }
}
