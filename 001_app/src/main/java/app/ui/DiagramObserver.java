package app.ui;

/**
 * Passes only link and name changes on to the owner; every other event is ignored.
 */
class DiagramObserver implements ModelChangeListener19 {

  private final StateComponent owner;

  public void handleEvent(app.ui.DiagramElement5 paramShapeElement, ElementSelectionListener2 paramElementSelectionEvent) {
  }

  public void handleRename(app.ui.ModelElement5 paramModelElement, app.ui.ModelElement5 paramModelElement1) {
    // The owner's state follows the second element; the first argument is not read.
    owner.setState(paramModelElement1);
  }

  public void handleRemoval(app.ui.TypedElement paramDiagramElement) {
  }

  public void handleAttach(app.ui.DiagramElement5 paramShapeElement, ShapeElement paramShapeLocation) {
  }

  public void handleNameChange(app.ui.DiagramElement5 paramShapeElement, String paramString) {
    owner.repaintOnCompartmentChange(paramString);
  }

  public void handleCreated(app.ui.DiagramElement5 paramShapeElement) {
  }

  DiagramObserver(StateComponent paramToolBarPath) {
    super();
    owner = paramToolBarPath;
  }

  public void handleDetach(app.ui.DiagramElement5 paramShapeElement, ShapeElement paramShapeDimension) {
  }

  public void handleDeleted(app.ui.DiagramElement5 paramShapeElement) {
  }
}
