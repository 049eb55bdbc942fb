/*
 * A concrete AbstractDelegateNode whose refresh2 does nothing; the constructor only passes its
 * ProviderSet to the superclass.
 */
package app.ui;

public class DefaultActionStub extends AbstractDelegateNode {
	public void refresh2() {
	}

	protected DefaultActionStub(ProviderSet context) {
		super(context);
	}
}
