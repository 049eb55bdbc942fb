package app.ui;

/**
 * Undoable edit that adds a diagram element, together with its model element
 * and label, to a diagram.
 */

public class AddElementUndoableEdit implements Undoable {

	/**
	 * Set through addCommand and returned by getCommand.
	 */
	private DiagramView4 owner;

	/**
	 * Contains a snapshot of the diagram element and its model element
	 */
	private ElementSnapshot undoModel;

	private Object payload;

	private boolean active;

	

	public void redoPostAction() {

	}

	public void undoPostAction() {
	}

	/**
	 * Adds the element, its model element and its label back to the diagram
	 * from the snapshot.
	 */
	public void redo() {

		// undoModel must have been set through setUndoModelObject, or this throws
		// NullPointerException.
		DiagramCanvas diagram = undoModel.getParent();
		ShapeView diagramElement = undoModel.getComponent();
		ModelElement5 modelElement = undoModel.getElement();

		DataTypeRepository type = undoModel.getElementType();
		String name = undoModel.getElementName();
		AnchoredLabel handle = undoModel.getHandle();
		// The model side is restored only when both the type and the model element were recorded.
		// Otherwise only the view is restored.
		if ((type != null) && (modelElement != null)) {

			type.addElement(modelElement);
			diagramElement.getOwnerDiagram().setModelElementValue(modelElement);
			modelElement.setName(name);
		}
		diagramElement.setDiagram(diagram);
		diagram.add(diagramElement);
		int pos = undoModel.getPosition();
		int layer = undoModel.getLayer();
		// -1 means not recorded. Only the order is restored here; the layer is applied to the
		// label alone.
		if ((pos != -1) && (layer != -1)) {
			diagram.setPosition(diagramElement, pos);
		}
		// Only labelled elements with a recorded label get it back. It is repositioned after being
		// added.
		if (diagramElement.getConfig().isVisible() && (handle != null)) {
			handle.setOwner(diagramElement);
			diagram.add(handle);
			handle.reposition();
			int handlePos = undoModel.getHandlePosition();
			int handleLayer = undoModel.getHandleLayer();
			if ((handlePos != -1) && (handleLayer != -1)) {
				// If restoring the label's order fails, it is logged and the label keeps the place
				// add gave it.
				try {
					diagram.setPosition(handle, handlePos);
					
					diagram.setLayer(handle, handleLayer, handlePos);
				} catch (Exception ex) {

					Log.logThrowableWarning(ex);

				}
			}
		}
		// Restore the link to the owning shape or connector
		diagramElement.setDiagram(diagram);
		DiagramElement3 recoveredOwner = undoModel.getLabelView();
		if (recoveredOwner != null) {
			if (recoveredOwner instanceof DiagramShape) {
				DiagramShape cOwner = (DiagramShape) recoveredOwner;
				cOwner.addChild2(diagramElement);
			} else if (recoveredOwner instanceof Connector) {
				((Connector) recoveredOwner)
						.addChildShape(diagramElement);
			}
		}

		diagram.repaint();
	}

	public void addCommand(DiagramView4 command) {
		this.owner = command;
	}

	public void clearHistory() {
		undoModel.clear();
	}

	public Object getUndoModelObject() {

		return undoModel;
	}

	public void undo() {
		// The snapshot is reloaded before any of its values are read.
		undoModel.loadElement();
		undoModel.capture();
		DiagramCanvas diagram = undoModel.getParent();
		ShapeView diagramElement = undoModel.getComponent();
		ModelElement5 modelElement = undoModel.getElement();
		DataTypeRepository type = undoModel.getElementType();
		// The element is detached from its owning shape if it has one, otherwise from its
		// container connector.
		if (diagramElement.getContainerShape() != null) {
			diagramElement.getContainerShape()
					.removeChild2(diagramElement);
		} else if (diagramElement.getContainerLink() != null) {
			diagramElement.getContainerLink().removeChildShape(diagramElement);
		}
		diagram.remove(diagramElement);
		if (diagramElement.getConfig().isVisible()) {
			diagram
			.remove(diagramElement.getLabelView());
		}
		diagramElement.setDiagram(null);
		if ((type != null) && (modelElement != null)) {

			diagramElement.getOwnerDiagram().setModelElementValue(null);
			// An element another view still shows (the shape a paste was copied from) stays in the model.
			if (modelElement.getParent() != null && modelElement.size() == 0) modelElement.getParent().removeChild(modelElement);
			// Only elements stored in the repository itself (scope 0) are removed from it directly.
			if (modelElement.getIndex() == 0 && modelElement.size() == 0) 
				type.removeElement(modelElement);
		}
		diagram.repaint();
	}

	public DiagramView4 getCommand() {
		return owner;
	}

	public boolean isUndoable() {
		// false until setUndoEnabled(true) is called.
		return active;
	}

	public void setUndoEnabled(boolean isActive) {
		this.active = isActive;
	}

	public void setUndoModelObject(Object undoObject) {
		// Objects of any other type are ignored, and the previous snapshot is kept.
		if (undoObject instanceof ElementSnapshot) {
			this.undoModel = (ElementSnapshot) undoObject;
		}
	}

	

}
