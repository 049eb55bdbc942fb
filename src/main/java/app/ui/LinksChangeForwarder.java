/*
 * No property name is checked here, so every change of the bound object reaches onLinksChanged
 * unfiltered.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Passes the bound object's property changes to owner.onLinksChanged, which acts on a replaced
 * attributeLinks collection.
 */
class LinksChangeForwarder implements PropertyChangeListener {
	private final AttributeLinksPanel owner;

	public void propertyChange(PropertyChangeEvent evt) {
		owner.onLinksChanged(evt);
	}

	LinksChangeForwarder(AttributeLinksPanel owner) {
		this.owner = owner;
	}
}
