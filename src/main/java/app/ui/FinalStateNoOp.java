/*
 * refresh does nothing, so this step leaves the model and the diagram untouched.
 */
package app.ui;

/**
 * Final state step of the activity scenario to sequence conversion when there is nothing to do
 * (as DefaultAction).
 */
public class FinalStateNoOp extends DiagramElementView {
	public void refresh() {
	}
}
