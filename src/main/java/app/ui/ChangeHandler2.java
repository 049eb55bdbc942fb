package app.ui;

public interface ChangeHandler2
{
	/**
	 * @return the label of this handler
	 */
	String getLabel();

	/**
	 * Gets the items to change and the registry that holds their views.
	 */
	void applyChanges(ViewNavigator[] items, ItemRegistry views);
}
