/*
 * Listener that passes every property change event unchanged to the extension point panel's
 * onPropertyChanged handler.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyForwarder implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent evt) {
        this.panel.onPropertyChanged(evt);
    }

    PropertyForwarder(ExtensionPointPanel panel) {
        this.panel = panel;
    }

    private final ExtensionPointPanel panel;
}
