/*
 * Document binding whose refresh does nothing; it adds no other behaviour.
 */
package app.ui;

public class EmptyAction2 extends AbstractDocumentBinding {

	public void refresh() {
	}
}
