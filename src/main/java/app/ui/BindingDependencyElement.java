package app.ui;

/**
 * Binding dependency element.
 *
 * This class represents a binding dependency relationship.
 */
public class BindingDependencyElement extends Connector2 {

	/**
	 * Creates a new, partially initialized instance.
	 */
	public BindingDependencyElement() {
		super("BindingDependency");
	}

	/**
	 * Copies the element.
	 *
	 * @return The new element.
	 */
	public DiagramElement5 copyElement() {
		// Fresh instance, then this element's properties are copied into it, so later changes to
		// either leave the other alone.
		BindingDependencyElement diagramElement = new BindingDependencyElement();

		copyStateTo(diagramElement);
		return diagramElement;
	}
}
