/*
 * Property change listener that passes every event to the gradient panel's onColor1Changed,
 * whatever property changed.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyForwarder2 implements PropertyChangeListener {

    private final GradientFillPanel panel;

    public void propertyChange(PropertyChangeEvent event) {
        panel.onColor1Changed(event);
    }

    PropertyForwarder2(GradientFillPanel panel) {
        this.panel = panel;
    }
}
