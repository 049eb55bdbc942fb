/*
 * Diagram pane for CRC cards that turns a CRC card model element into a class shape and keeps two
 * show/hide handle buttons on the selected UML panel. Added UML panels and interface shapes hand
 * their model, in a one-element array, to the target from TargetRegistry. Closing dialogs refits
 * every panel to its content before the superclass closes them.
 */
package app.ui;

import java.awt.Point;

public class CrcCardDiagramPane extends DiagramCanvas {

  ////////////////////////////////////////////////////////////////////////////
  // Class Members

  private ShowHideToggleButton endHandle;
  /**
   * startHandle is built in its initializer with '\1' and endHandle in the constructor with '\2';
   * the constructor adds both to the pane.
   */
  private ShowHideToggleButton startHandle = new ShowHideToggleButton(this,
    '\1');

  protected void onShapeAdded(ShapeView o) {
    super.onShapeAdded(o);
    if (o instanceof UmlDiagramPanel) {
      ClassProperties[] t = {(ClassProperties)((UmlDiagramPanel)o).getModel()};
      TargetRegistry.getInstance().getTarget().generateFrom(t,
        getModel(), true, true, true, true);
    }
    else if (o instanceof InterfacePresentation) {
      PackageNode2[] t = {(PackageNode2)((InterfacePresentation)o).getModel()};
      TargetRegistry.getInstance().getTarget().applyAll(t,
        getModel(), true, true, true, true, true);
    }
  }

  public CrcCardDiagramPane(AbstractDiagram diagram,
                            DiagramController controller) {
    super(diagram, controller);
    endHandle = new ShowHideToggleButton(this, '\2');
    add(startHandle);
    add(endHandle);
  }

  protected DiagramElement3 createShapeFromModel(ModelElement5 original, Point origin) {
    // Only CRCCard elements take this path; every other model type goes to the superclass.
    if ("CRCCard".equals(original.getModelType())) {
      try {
        DiagramState capabilities = getRegisteredItem("Class");
        // With no registered Class item no view can be built, so null is returned.
        if (capabilities == null) {
          return null;
        }
        ModelElement5 ellipse = ModelRepository3.getInstance().getElementByType(
          "Class");
        ellipse.setName(original.getName());
        ellipse.setProperty("documentation",
          original.getStringProperty("documentation"));
        // The new Class element copies the card's name and documentation and joins the project's
        // current view before any view is made for it.
        getModel().getOwner().getProject().getCurrentView().addElement(ellipse);

        DiagramElement5 able = getModel().createLink("Class", false);
        able.setModelElementValue(ellipse);

        ShapeView created = (ShapeView)capabilities.createView(this);
        add(created);
        created.setModel((ShapeElement)able);
        // The view keeps the link as its model after the link leaves the diagram model, and its
        // controller is then pointed back at the original CRC card.
        getModel().remove(able);
        created.getController2().setModelElement(original);
        created.setLocation(origin);
        created.fitToContent();
        created.doLayout();
        fireEvent(created);
        activateNode(created, false,
          true);
        onShapeAdded(created);

        return created;
      }
      catch (Exception e) {
        Log.logStackTraceDebug(e);
      }
      return null;
    }
    else {
      return super.createShapeFromModel(original, origin);
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Dialogs

  protected void closeDialogs() {
    try {
      // A failure while refitting is logged and the superclass still closes the dialogs.
      for (Object shape : getNodes()) {
        if (shape instanceof UmlDiagramPanel) {
          ((UmlDiagramPanel)shape).fitToContent();
        }
      }
    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    super.closeDialogs();
  }

  public void onNodeSelected(DiagramShape shape) {
    super.onNodeSelected(shape);

    if (shape instanceof UmlDiagramPanel) {
      UmlDiagramPanel node = (UmlDiagramPanel)shape;
      startHandle.setNode(node);
      endHandle.setNode(node);
      node.positionOverlays(
        startHandle, endHandle);
    }
    else {
      startHandle.setNode((UmlDiagramPanel)null);
      endHandle.setNode((UmlDiagramPanel)null);
    }
  }
}
