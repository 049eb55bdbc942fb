/*
 * Abstract handler: applyTo delegates to the subclass's perform, and readFrom does nothing by
 * default.
 */
package app.ui;

public abstract class ActionTemplate extends ElementHandler {
	
	public abstract void perform(PropertyHolder3 sender);

	public void applyTo(PropertyHolder3 sender) {
		perform(sender);
	}

	public void readFrom(PropertyHolder3 sender) {}
	
}
