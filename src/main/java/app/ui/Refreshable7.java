/*
 * Two-method contract for objects that can be refreshed and cleared.
 */
package app.ui;

public interface Refreshable7
{
	void refresh();
	
	void clear();
}
