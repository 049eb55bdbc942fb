/*
 * Relays every property change to its ComponentGroup as a toModelPropertyChange event whose new
 * value is the original event object.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelPropertyListener2 implements PropertyChangeListener {
    private final ComponentGroup target;

    public void propertyChange(PropertyChangeEvent evt) {
        target.firePropertyChange("toModelPropertyChange", null, evt);
    }

    ModelPropertyListener2(ComponentGroup target) {
        this.target = target;
    }
}
