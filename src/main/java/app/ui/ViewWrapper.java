/*
 * Passes the wrapped association end straight to ElementBinder2's constructor and adds nothing.
 */
package app.ui;

public class ViewWrapper extends ElementBinder2 {

	/**
	 * Constructor for ViewWrapper.
	 */
	public ViewWrapper(AssociationEnd wrappedParent) {
		super(wrappedParent);
	}

}
