package app.ui;

/**
 * Diagram change listener.
 */
public interface DiagramChangeListener {

	/**
	 * Called when an element has been added to the diagram.
	 *
	 * @param shapeElement
	 *            The element.
	 */
	void onElementAdded(RenderTarget shapeElement);

	/**
	 * Called when an element has been removed from the diagram.
	 *
	 * @param element
	 *            The element.
	 */
	void onElementRemoved(ElementVisitor2 element);
}
