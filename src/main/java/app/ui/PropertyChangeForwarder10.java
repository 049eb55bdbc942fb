/*
 * Property change listener that passes every event unchanged to the owning diagram canvas's
 * onPropertyChange method.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder10 implements PropertyChangeListener {
	private final DiagramCanvas owner;

	public void propertyChange(PropertyChangeEvent evt){
		this.owner.onPropertyChange(evt);
	}

	
	PropertyChangeForwarder10(DiagramCanvas owner) {
		this.owner = owner;
	}

}
