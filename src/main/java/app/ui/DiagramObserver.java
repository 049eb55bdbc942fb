/*
 * Model-change listener for one StateComponent that acts on only two events. A rename makes the
 * new element the component's state, and a name change asks the component to repaint with the new
 * name. Every other callback is empty, so those events leave the component untouched.
 */
package app.ui;

class DiagramObserver implements ModelChangeListener19 {

  private final StateComponent owner;

  public void handleEvent(app.ui.DiagramElement5 element, ElementSelectionListener2 event) {
  }

  public void handleRename(app.ui.ModelElement5 oldElement, app.ui.ModelElement5 newElement) {
    owner.setState(newElement);
  }

  public void handleRemoval(app.ui.TypedElement element) {
  }

  public void handleAttach(app.ui.DiagramElement5 parent, ShapeElement child) {
  }

  public void handleNameChange(app.ui.DiagramElement5 element, String name) {
    owner.repaintOnCompartmentChange(name);
  }

  public void handleCreated(app.ui.DiagramElement5 element) {
  }

  DiagramObserver(StateComponent component) {
    super();
    owner = component;
  }

  public void handleDetach(app.ui.DiagramElement5 element, ShapeElement child) {
  }

  public void handleDeleted(app.ui.DiagramElement5 element) {
  }
}
