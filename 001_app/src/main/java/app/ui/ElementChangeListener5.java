package app.ui;

/**
 * Callbacks for a diagram being added to or removed from a container.
 */
public interface ElementChangeListener5 {
	void elementAdded(ElementCollection container, AbstractDiagram diagram);

	void elementRemoved(ElementCollection container, AbstractDiagram diagram);
}
