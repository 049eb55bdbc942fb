/*
 * Listener told when a child element is linked to or unlinked from an element.
 */
package app.ui;

public interface LinkListener extends ModelChangeHandler3 {
	void linkAdded(ModelElement5 element, ModelElement5 child);
	void linkRemoved(ModelElement5 element, ModelElement5 child);
}
