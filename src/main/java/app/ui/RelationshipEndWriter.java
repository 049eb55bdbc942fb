/*
 * Saves a relationship end through the superclass, then records its parent and root elements'
 * display names as fromEndId and toEndId. It also saves each of those elements with its registered
 * saver into the same parent and vector. Nothing extra happens when the superclass returns null,
 * and an element without a saver gets only its id attribute.
 */
package app.ui;

import java.util.Vector;

public class RelationshipEndWriter extends RecursiveCopyTask
{
  public XmlElementWrapper saveElement(XmlElementWrapper parent, ModelElement5 element, Vector vector)
  {
    ElementContainer4 i = (ElementContainer4)element;

    XmlElementWrapper node = super.saveElement(parent, element, vector);
    if (node != null)
    {
      AbstractDiagramElement end = i.getParentElement();

      if (end != null)
      {
        node.setAttribute2("fromEndId", end.getDisplayName());

        ModelElementSaver fromSaver = ProjectWriter.getSaver(end);
        if (fromSaver != null) {
          fromSaver.saveElement(parent, end, vector);
        }

      }

      end = i.getRootElement();

      if (end != null)
      {
        node.setAttribute2("toEndId", end.getDisplayName());

        ModelElementSaver toSaver = ProjectWriter.getSaver(end);
        if (toSaver != null) {
          toSaver.saveElement(parent, end, vector);
        }

      }

    }

    return node;
  }

  public String getMetaModelType()
  {
    return "EndRelationship";
  }
}
