package app.ui;

/**
 * Adds nothing to StereotypeController; the view goes straight to its constructor.
 */
public class WrappedComponent extends StereotypeController {
	public WrappedComponent(AutoRefreshView view) {
		super(view);
	}
}
