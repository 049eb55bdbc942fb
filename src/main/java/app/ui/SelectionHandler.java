/*
 * Single-method contract whose implementers are handed an ObserverPanel to process.
 */
package app.ui;

public interface SelectionHandler {
 
	public void handleSelection(ObserverPanel panel);
}
