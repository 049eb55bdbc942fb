/*
 * A sequence editor subclass whose update method does nothing at all.
 */
package app.ui;

public class ClassNodeHandler extends SequenceEditor {
	public void update() {
	}
}
