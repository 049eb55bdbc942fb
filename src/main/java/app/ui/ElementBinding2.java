/*
 * Holds an element node and marks it detached when the node's model element is null or has no
 * parent.
 */
package app.ui;

public class ElementBinding2 extends ItemRegistry7 {
	private ElementNode element;
	public boolean detached;

	private void setDetached(boolean value) {
		detached = value;
	}

	/**
	 * The value must be non-null; the detached flag is recomputed on each call.
	 */
	public void setElement(ElementNode value) {
		element = value;
		ModelElement5 modelElement = value.getModelElement();
		setDetached(modelElement == null || modelElement.getParent() == null
				? true : false);
	}

	public boolean isDetached() {
		return detached;
	}

	public ElementNode getElement() {
		return element;
	}
}
