/*
 * Callback contract for a diagram being added to or removed from a container.
 */
package app.ui;

public interface ElementChangeListener5 {
	void elementAdded(DiagramContainer2 container, AbstractDiagram diagram);

	void elementRemoved(DiagramContainer2 container, AbstractDiagram diagram);
}
