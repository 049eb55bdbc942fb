/*
 * Implements ModelChangeListener19 with an empty body for every handler, so each notification is
 * ignored unless a subclass overrides that handler.
 */
package app.ui;

public class ModelChangeAdapter3 implements ModelChangeListener19 {
	public void handleEvent(DiagramElement5 element,
			ElementSelectionListener2 event) {
	}

	public void handleRename(ModelElement5 element, ModelElement5 event) {
	}

	public void handleRemoval(TypedElement event) {
	}

	public void handleAttach(DiagramElement5 element, ShapeElement event) {
	}

	public void handleNameChange(DiagramElement5 element, String event) {
	}

	public void handleCreated(DiagramElement5 event) {
	}

	public void handleDetach(DiagramElement5 element, ShapeElement event) {
	}

	public void handleDeleted(DiagramElement5 event) {
	}
}
