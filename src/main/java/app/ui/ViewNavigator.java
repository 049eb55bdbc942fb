/*
 * Contract for attaching an ItemRegistry, testing and chaining ChangeHandler2 widgets, and
 * reporting readiness.
 */
package app.ui;

public interface ViewNavigator {

	public void attach(ItemRegistry model);

	public boolean accepts(ChangeHandler2 widget);

	public ViewNavigator chain(ChangeHandler2 widget);

	public boolean isReady();
}
