/*
 * Change listener told when a source is connected to a destination through a CodeField, either by
 * locator or by object.
 */
package app.ui;

public interface ConnectionListener extends ElementChangeListener {
	void connect(ElementLocator source, ElementLocator destination, CodeField property);

	void connectObjects(Object source, Object destination, CodeField property);
}
