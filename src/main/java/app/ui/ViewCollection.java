/*
 * Keeps VerticalScrollable views in insertion order and scrolls them together, passing the same
 * vertical value to each view.
 */
package app.ui;

import java.util.Vector;

public

class ViewCollection
{
  private Vector views=new Vector();

  public ViewCollection()
  {
    super();
  }
  /**
   * An index outside the range throws from Vector.elementAt.
   */
  public VerticalScrollable get(int i)
  {
    return (VerticalScrollable)getViews().elementAt(i);
  }
  public void add(VerticalScrollable c)
  {
    getViews().add(c);
  }
  public int size()
  {
    return getViews().size();
  }
  public void clear()
  {
    getViews().clear();
  }
  public void scrollVertically(int y)
  {
    for (int c=0; c<size(); c=c+1)
    {
      get(c).r_setVerticalScrollValue(y);
    }
  }
  private Vector getViews()
  {
    return views;
  }
}
