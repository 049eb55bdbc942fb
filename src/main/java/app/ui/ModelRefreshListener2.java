/*
 * Refreshes the transition editor's label on every property change event, without checking which
 * property changed or its value.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelRefreshListener2 implements PropertyChangeListener {
    private final TransitionEditor owner;

    public void propertyChange(PropertyChangeEvent event) {
        owner.refreshLabel();
    }

    ModelRefreshListener2(TransitionEditor editor) {
        this.owner = editor;
    }
}
