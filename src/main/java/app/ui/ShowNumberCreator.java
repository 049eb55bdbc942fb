/*
 * Writes a diagram node through buildDiagramNode, then stores the diagram's showNumber boolean
 * property as an attribute.
 */
package app.ui;

import java.util.Vector;

public class ShowNumberCreator extends DiagramSerializer
{
  public XmlElementWrapper writeDiagram(XmlElementWrapper parentNode, AbstractDiagram diagram, DiagramElement5[] elements, Vector items)
  {
    XmlElementWrapper diagramNode = null;
    try
    {
      diagramNode = buildDiagramNode(parentNode, diagram, elements, items);

      diagramNode.setBooleanAttribute("showNumber", diagram.getBooleanProperty("showNumber"));
    }
    catch (Throwable e)
    {
      Log.logThrowableError(e);
    }
    return diagramNode;
  }
}
