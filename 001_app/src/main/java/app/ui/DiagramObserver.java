package app.ui;

/**
 * Passes only link and name changes on to the owner; every other event is ignored.
 */
class DiagramObserver implements ModelChangeListener19 {

  private final StateComponent owner;

  public void onElementSelected(app.ui.DiagramElement5 paramShapeElement, ElementSelectionListener2 paramElementSelectionEvent) {
  }

  public void onLinkChanged(app.ui.ModelElement5 paramModelElement, app.ui.ModelElement5 paramModelElement1) {
    // The owner's state follows the second element; the first argument is not read.
    owner.setState(paramModelElement1);
  }

  public void onElementRemoved(app.ui.TypedElement paramDiagramElement) {
  }

  public void onElementMoved(app.ui.DiagramElement5 paramShapeElement, ShapeElement paramShapeLocation) {
  }

  public void onNameChanged(app.ui.DiagramElement5 paramShapeElement, String paramString) {
    owner.repaintOnCompartmentChange(paramString);
  }

  public void onElementAdded(app.ui.DiagramElement5 paramShapeElement) {
  }

  DiagramObserver(StateComponent paramToolBarPath) {
    super();
    owner = paramToolBarPath;
  }

  public void onElementResized(app.ui.DiagramElement5 paramShapeElement, ShapeElement paramShapeDimension) {
  }

  public void onElementDeleted(app.ui.DiagramElement5 paramShapeElement) {
  }
}
