package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards property change events to the owning panel.
 *
 */
class PropertyChangeForwarder implements PropertyChangeListener {
    private final TransparencyPanel target;

    public void propertyChange(PropertyChangeEvent e) {
        target.onSliderChanged(e);
    }

    /**
     * Creates a new PropertyChangeForwarder object.
     *
     * @param target the owning panel.
     */
    PropertyChangeForwarder(TransparencyPanel target) {
        this.target = target;
    }
}
