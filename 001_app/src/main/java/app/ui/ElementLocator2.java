package app.ui;

import java.util.Iterator;

/**
 * Finds a figure by name and makes it the owner model of the target list.
 */
public class ElementLocator2
{
  private DelegatingElementList target;
  private String name;

  /**
   * Every element must be a DelegatingContainer. Only the first figure whose name equals the
   * stored name is used, searching containers in iteration order. With no match the target is left
   * unchanged.
   */
  public void selectMatchingElement(Iterator paramIterator)
  {
    while (paramIterator.hasNext())
    {
      DelegatingContainer localDelegatingContainer = (DelegatingContainer)paramIterator.next();
      for (int i = 0; i < localDelegatingContainer.size(); i++)
      {
        ModelLinkFigure localModelLinkFigure = localDelegatingContainer.elementAt(i);
        if (localModelLinkFigure.getName().equals(getName()))
        {
          getTarget().setOwnerModel(localModelLinkFigure);
          return;
        }
      }
    }
  }

  private void setName(String paramString)
  {
    this.name = paramString;
  }

  private void setTarget(DelegatingElementList paramDelegatingElementList)
  {
    this.target = paramDelegatingElementList;
  }

  private String getName()
  {
    return this.name;
  }

  public DelegatingElementList getTarget()
  {
    return this.target;
  }

  public ElementLocator2(DelegatingElementList paramDelegatingElementList, String paramString)
  {
    setTarget(paramDelegatingElementList);
    setName(paramString);
  }
}
