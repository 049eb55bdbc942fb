/*
 * AbstractLabeledItem whose refresh does nothing.
 */
package app.ui;

public class NoOpLayoutHelper extends AbstractLabeledItem {
	@Override
	public void refresh() {
		// no-op
	}
}
