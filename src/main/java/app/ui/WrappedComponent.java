/*
 * StereotypeController subclass that only passes the given view to its superclass constructor.
 */
package app.ui;

public class WrappedComponent extends StereotypeController {
	public WrappedComponent(NamedElementView2 view) {
		super(view);
	}
}
