package app.ui;

import java.util.Vector;

public class RelationshipEndWriter extends RecursiveCopyTask
{
  /**
   * Once the superclass has written the element, the parent element's display name is stored as
   * fromEndId and the root element's as toEndId. Each end that has a saver is then written into
   * the same parent wrapper and vector. Nothing extra is written when the superclass returns null.
   */
  public XmlElementWrapper saveElement(XmlElementWrapper paramXmlElementWrapper, ModelElement5 paramModelElement5, Vector paramVector)
  {
    ElementContainer4 i = (ElementContainer4)paramModelElement5;

    XmlElementWrapper localXmlElementWrapper = super.saveElement(paramXmlElementWrapper, paramModelElement5, paramVector);
    if (localXmlElementWrapper != null)
    {
      AbstractDiagramElement localObject = i.getParentElement();

      if (localObject != null)
      {
        localXmlElementWrapper.setAttribute2("fromEndId", localObject.getDisplayName());

        ModelElementSaver localRecursiveModelElementSaver = ProjectWriter.getSaver(localObject);
        if (localRecursiveModelElementSaver != null) {
          localRecursiveModelElementSaver.saveElement(paramXmlElementWrapper, localObject, paramVector);
        }

      }

      localObject = i.getRootElement();

      if (localObject != null)
      {
        localXmlElementWrapper.setAttribute2("toEndId", localObject.getDisplayName());

        ModelElementSaver localRecursiveModelElementSaver2 = ProjectWriter.getSaver(localObject);
        if (localRecursiveModelElementSaver2 != null) {
          localRecursiveModelElementSaver2.saveElement(paramXmlElementWrapper, localObject, paramVector);
        }

      }

    }

    return localXmlElementWrapper;
  }

  public String getMetaModelType()
  {
    return "EndRelationship";
  }
}
