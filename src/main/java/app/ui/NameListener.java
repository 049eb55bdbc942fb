/*
 * Callback that receives a single string through onName.
 */
package app.ui;

public interface NameListener {
	public void onName(String value);
}
