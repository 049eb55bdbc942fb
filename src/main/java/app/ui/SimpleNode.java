/*
 * SequenceEditor whose update method has an empty body, so calling it has no effect.
 */
package app.ui;

public class SimpleNode extends SequenceEditor {
	public void update() {
	}
}
