/*
 * Pairs a collaboration object model with a view; update pushes the model's element into the view.
 */
package app.ui;

public class ElementEditor extends SequenceEditor
{
	private CollaborationObjectElement model = null;
	private DestructibleElement view = null;
	public ElementEditor() {
		super();
	}
	public void setView(DestructibleElement view) {
		this.view = view;
	}
	public CollaborationObjectElement getModel() {
		return model;
	}
	public void setModel(CollaborationObjectElement model) {
		this.model = model;
	}
	public DestructibleElement getView() {
		return view;
	}
	/**
	 * Both model and view must be set first; either left null makes update throw
	 * NullPointerException.
	 */
	public void update() {
		ModelElement5 modelElement = model.getElement();
		view.setModelElement(modelElement);
	}

}
