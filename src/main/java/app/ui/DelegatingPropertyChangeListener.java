/*
 * Property-change listener that passes every event unchanged to onDiagramPropertyChange of the
 * DiagramCanvas4 it was built with.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DelegatingPropertyChangeListener implements PropertyChangeListener {
    private final DiagramCanvas4 owner;

    public void propertyChange(PropertyChangeEvent evt) {
        owner.onDiagramPropertyChange(evt);
    }

    DelegatingPropertyChangeListener(DiagramCanvas4 diagramCanvas4) {
        owner = diagramCanvas4;
    }
}
