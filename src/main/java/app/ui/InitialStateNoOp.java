/*
 * Named element step whose refresh is empty, so refreshing it changes nothing.
 */
package app.ui;

/**
 * Initial state step of the activity scenario to sequence conversion when there is nothing to do
 * (as DefaultHandler5).
 */
public class InitialStateNoOp extends AbstractNamedElement2 {
	public void refresh() {
	}
}
