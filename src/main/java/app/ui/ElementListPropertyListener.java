/*
 * Forwards each property change event unchanged to the list model given at construction, calling
 * its onPropertyChange.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ElementListPropertyListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent event) {
        target.onPropertyChange(event);
    }

    private final ElementListModel target;

    ElementListPropertyListener(ElementListModel model) {
        super();
        target = model;
    }
}
