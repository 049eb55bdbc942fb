/*
 * Finds, among the elements of a sequence of containers, the first whose name equals a fixed name,
 * and makes it the owner model of a target list.
 */
package app.ui;

import java.util.Iterator;

public class ElementLocator2
{
  private DelegatingElementList target;
  private String name;

  /**
   * Each item must be a DelegatingContainer or a ClassCastException is thrown; the first match
   * ends the search, and with no match the target is left unchanged.
   */
  public void selectMatchingElement(Iterator it)
  {
    while (it.hasNext())
    {
      DelegatingContainer container = (DelegatingContainer)it.next();
      for (int i = 0; i < container.size(); i++)
      {
        ModelLinkFigure link = container.elementAt(i);
        if (link.getName().equals(getName()))
        {
          getTarget().setOwnerModel(link);
          return;
        }
      }
    }
  }

  private void setName(String name)
  {
    this.name = name;
  }

  private void setTarget(DelegatingElementList target)
  {
    this.target = target;
  }

  private String getName()
  {
    return this.name;
  }

  public DelegatingElementList getTarget()
  {
    return this.target;
  }

  public ElementLocator2(DelegatingElementList target, String name)
  {
    setTarget(target);
    setName(name);
  }
}
