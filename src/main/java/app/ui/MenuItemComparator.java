/*
 * Orders menu items by their text using String.compareTo, so the ordering is case-sensitive.
 */
package app.ui;

import javax.swing.JMenuItem;

public class MenuItemComparator implements Comparer
{
  public int compare(Object anotherObject1, Object anotherObject2)
  {
    return ((JMenuItem)anotherObject1).getText().compareTo(((JMenuItem)anotherObject2).getText());
  }//compare
}//MenuItemComparator
