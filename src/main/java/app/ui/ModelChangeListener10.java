/*
 * Forwards each model property change to its ComponentGroup as a "fromModelPropertyChange" event
 * carrying the original event as its new value.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelChangeListener10 implements PropertyChangeListener {
	private final ComponentGroup group;

	public void propertyChange(PropertyChangeEvent e) {
		this.group.firePropertyChange("fromModelPropertyChange", null, e);
	}

	ModelChangeListener10(ComponentGroup group) {
		this.group = group;
	}
}
