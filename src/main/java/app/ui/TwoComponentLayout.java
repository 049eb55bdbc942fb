/*
 * Layout manager base that holds up to two components in slots named first and second, maps those
 * names to array indexes 0 and 1, and leaves placement to subclasses. Preferred and minimum size
 * are both a fixed 500 by 300.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

public abstract class TwoComponentLayout implements LayoutManager
{

  private Component[] children;

  public static final String FIRST_NAME = "first";
  public static final String SECOND_NAME = "second";

  public Dimension preferredLayoutSize(Container parent)
  {
    return new Dimension(500, 300);
  }

  public abstract void layoutContainer(Container target);

  public String nameOfIndex(int i)
  {
    switch (i)
    {
      case 0 :
        return FIRST_NAME;
      case 1 :
        return SECOND_NAME;
    }
    // Any index other than 0 or 1 prints an error and returns null.
    System.out.println("2ComponentLayout.nameOfIndex() -- ERROR!!");
    return null;
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return new Dimension(500, 300);
  }

  public Component getComponent(int i)
  {
    return children[i];
  }

  private void putComponent(String name, Component comp)
  {
    children[indexOfName(name)] = comp;
  }

  public int indexOfName(String name)
  {
    if (name.equals(FIRST_NAME))
      return 0;
    if (name.equals(SECOND_NAME))
      return 1;
    // An unknown name returns -1, so putComponent and getComponentByName then throw
    // ArrayIndexOutOfBoundsException.
    System.out.println("2ComponentLayout.indexOfName() -- ERROR!! -- " + name);
    return -1;
  }

  public String nameOfComponent(Component comp)
  {
    if (comp == getComponentByName(FIRST_NAME))
      return FIRST_NAME;
    if (comp == getComponentByName(SECOND_NAME))
      return SECOND_NAME;
    System.out.println("2ComponentLayout.nameOfComponent() -- ERROR!!");
    return null;
  }

  public Component getComponentByName(String name)
  {
    return children[indexOfName(name)];
  }

  public void addLayoutComponent(String name, Component comp)
  {
    // A name already in use replaces the component held there.
    putComponent(name, comp);
  }

  public int getCount()
  {
    return children.length;
  }

  public TwoComponentLayout()
  {
    super();
    children = new Component[2];
  }

  public void removeLayoutComponent(Component comp)
  {
    // comp must be one of the two held components; a component held in both slots is removed only
    // from the first.
    putComponent(nameOfComponent(comp), null);
  }

}
