/*
 * Pairs a collaboration object element with a destructible view; update pushes the element's model
 * element into the view.
 */
package app.ui;

public class ElementViewBinding extends SequenceEditor {
	private CollaborationObjectElement element = null;
	private DestructibleElement view = null;

	public void setView(DestructibleElement view) {
		this.view = view;
	}

	public CollaborationObjectElement getElement() {
		return element;
	}

	public void setElement(CollaborationObjectElement element) {
		this.element = element;
	}

	public DestructibleElement getView() {
		return view;
	}

	/**
	 * Needs both element and view set beforehand, since both start null.
	 */
	public void update() {
		ModelElement5 newName = element.getModelElement();
		view.setModelElementValue(newName);
	}

}
