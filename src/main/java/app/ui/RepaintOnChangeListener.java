/*
 * Property listener that repaints the owning state component only when the property named is name
 * or type. Other changes, including events with a null property name, are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RepaintOnChangeListener
        implements PropertyChangeListener {
    private final StateComponent owner;

    public void propertyChange(PropertyChangeEvent event) {
        String propName = event.getPropertyName();
        if ("name".equals(propName) || 
        	"type".equals(propName)) 
        {
            owner.repaint();
        }
    }
    
    RepaintOnChangeListener(StateComponent owner) {
        this.owner = owner;
    }
}
