/*
 * Calls the owning TransitionEditor's refreshLabel on every property change, whatever the property
 * and its old and new values.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangedRefresher implements PropertyChangeListener {
    private final TransitionEditor owner;

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        owner.refreshLabel();
    }

    PropertyChangedRefresher(TransitionEditor owner) {
        this.owner = owner;
    }
}
