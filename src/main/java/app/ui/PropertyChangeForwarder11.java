/*
 * Forwards every property change event it receives, unchanged, to the owning GradientFillPanel's
 * onColor2Changed handler.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder11 implements PropertyChangeListener {

    private final GradientFillPanel owner;

    public void propertyChange(PropertyChangeEvent evt) {
        owner.onColor2Changed(evt);
    }

    PropertyChangeForwarder11(GradientFillPanel owner) {
        this.owner = owner;
    }
}
