package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder6 implements PropertyChangeListener {
	private final ValueBinding owner;

	PropertyChangeForwarder6(ValueBinding changelistener) {
		owner = changelistener;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Re-sends every change under one fixed name, with the binding's property name as the old
		// value and the nested event as the new value.
		owner.firePropertyChange("propertyReferenceElementPropertyChange",
                owner.getPropertyName(), evt);
	}
}
