/*
 * ConnectorElement subclass with only a no-argument constructor and no added behaviour.
 */
package app.ui;

public class DefaultUiModel extends ConnectorElement {
	public DefaultUiModel() {
	}
}
