package app.ui;

/**
 * A view that refreshes itself
 * 
 */
public interface Refreshable3 {
	/**
	 * Refreshes itself
	 */
	void refresh();
}
