/*
 * Shape model for collaboration objects that extends the base XML save with a flag recording
 * whether the attributes compartment is visible.
 */
package app.ui;

import java.util.Vector;

public class CollaborationObjectUIModel
  extends ShapeModelBase {
  public CollaborationObjectUIModel() {
    super();
  }

  public XmlElementWrapper saveElement(XmlElementWrapper owner,DiagramElement5 elem,Vector elements) {
    XmlElementWrapper element = super.saveElement(owner,elem, elements);
    // When the base save returns null, null is passed back and the cast is skipped; otherwise elem
    // must be a CollaborationObjectElement.
    if (element!=null) {
      element.setBooleanAttribute("attributesCompartmentVisible",
                                  ((CollaborationObjectElement)elem).isAttributesVisible());
    }
    return element;
  }

  public String getDiagramElementType() {
    return "CollaborationObjectUIModel";
  }
}
