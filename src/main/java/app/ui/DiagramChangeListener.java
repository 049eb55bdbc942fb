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
	 * Sets the visitor that added elements are passed to.
	 *
	 * @param visitor
	 *            The visitor.
	 */
	void setVisitor(ElementVisitor2 visitor);
}
