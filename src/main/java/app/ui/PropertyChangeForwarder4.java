/*
 * A property-change listener that passes every event, unchanged, to the owning DiagramPanel6's
 * onPropertyChange.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder4 implements PropertyChangeListener {

    private final DiagramPanel6 model;
    
    public void propertyChange(final PropertyChangeEvent evt){
        model.onPropertyChange(evt);
    }
    
    PropertyChangeForwarder4(DiagramPanel6 model){
        this.model = model;
    }
}
