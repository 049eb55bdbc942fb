package app.ui;

/**
 * A view of a diagram that can be attached and detached.
 */

public interface LifecycleView extends Refreshable6 {
	/**
	 * Paired hooks run when the view is attached and detached.
	 */
	public void onAttach();

	public void onDetach();

	void performAction();
	void save();
}
