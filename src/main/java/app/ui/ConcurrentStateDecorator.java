/*
 * Saves a concurrent state through the parent saver, then adds one StateConcurrentData child for
 * each value holder, with that holder's value as its height attribute. The element must be a
 * ConcurrentState. Any failure, including a failed cast, is logged, and the node built so far (or
 * null) is returned.
 */
package app.ui;

import java.util.Vector;

public class ConcurrentStateDecorator extends StateUIModelFactory
{
  /**
   * Saves the element and writes the height of each concurrent region.
   */
  public XmlElementWrapper saveElement(
          XmlElementWrapper parent, DiagramElement5 elem, Vector visitedElems)
  {
    XmlElementWrapper node = null;
    try
    {
      node = super.saveElement(parent, elem, visitedElems);

      ConcurrentState state = (ConcurrentState) elem;
      ValueHolder4[] h = state.toArray();
      if (h != null)
      {
        int len = h.length;
        for (int i = 0; i < len; i++)
        {
          ValueHolder4 vh = h[i];
          XmlElementWrapper curDataNode = node.addChild("StateConcurrentData");
          curDataNode.setIntAttribute("height", vh.getValue());
        }
      }
    }
    catch (Throwable ex)
    {
      Log.logThrowableError(ex);
    }
    return node;
  }

  public String getDiagramElementType()
  {
    return "ConcurrentStateUIModel";
  }
}
