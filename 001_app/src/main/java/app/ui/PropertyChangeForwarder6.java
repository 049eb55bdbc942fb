package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder6 implements PropertyChangeListener {
	private final ValueBinding owner;

	PropertyChangeForwarder6(ValueBinding changelistener) {
		owner = changelistener;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Re-sends every change under one fixed name, with the reference element read at event
		// time.
		owner.forwardPropertyChange("propertyReferenceElementPropertyChange",
                owner.getReferenceElement(), evt);
	}
}
