/*
 * Sends every property change event to the gradient fill panel's preview color handler, without
 * filtering by property name.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder5 implements PropertyChangeListener {
    private final GradientFillPanel target;

    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        target.onPreviewColorChange(propertyChangeEvent);
    }

    PropertyChangeForwarder5(GradientFillPanel gradientFillPanel) {
        target = gradientFillPanel;
    }
}
