/*
 * Passes every property change event unchanged to the owning AttributeLinksPanel's onValueChanged.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyListener implements PropertyChangeListener {
	private final AttributeLinksPanel owner;

	public void propertyChange(PropertyChangeEvent evt) {
		owner.onValueChanged(evt);
	}

	PropertyListener(AttributeLinksPanel owner) {
		super();
		this.owner = owner;
	}

}
