/*
 * Callbacks for an AbstractModelNode being added or removed.
 */
package app.ui;

public interface DiagramEventListener2 {

	void onElementAdded(AbstractModelNode node);

	void onElementRemoved(AbstractModelNode node);
}
