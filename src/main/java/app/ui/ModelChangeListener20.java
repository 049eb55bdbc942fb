/*
 * Forwards every property change event, unchanged, to onPropertyChange of the StateComponent
 * supplied at construction; it holds no other state.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelChangeListener20 implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent pce) {
        owner.onPropertyChange(pce);
    }

    ModelChangeListener20(StateComponent statecomponent) {
        owner = statecomponent;
    }

    private final StateComponent owner;
}
