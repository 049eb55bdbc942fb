/*
 * Named list of distinct, non-null CodeElements kept in insertion order. The name starts empty,
 * and the constructor is protected.
 */
package app.ui;

import java.util.Vector;

public class NamedItemList
{
  private String Name = "";
  private Vector mask = new Vector();

  /**
   * Copies into a new typed array, so changing the result does not change the list.
   */
  public CodeElement[] getItems()
  {
    Object[] tmp = this.mask.toArray();
    CodeElement[] result = new CodeElement[tmp.length];
    for (int i = 0; i < tmp.length; i++) {
      result[i] = ((CodeElement)tmp[i]);
    }
    return result;
  }

  public int size() {
    return this.mask.size(); } 
  public String getName() { return this.Name; }

  /**
   * Null and duplicate items (by equals) are ignored.
   */
  public void addItem(CodeElement component)
  {
    if ((component != null) && (!this.mask.contains(component)))
      this.mask.add(component);
  }

  public void setName(String name)
  {
    this.Name = name;
  }

  public void removeItem(CodeElement component) {
    if ((component != null) && (this.mask.contains(component)))
      this.mask.remove(component);
  }

  protected NamedItemList(String name) {
    setName(name);
  }
}
