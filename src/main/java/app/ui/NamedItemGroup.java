/*
 * Pairs a name with a TypedItemList array stored as passed. toString returns the name, for
 * display.
 */
package app.ui;

public class NamedItemGroup {
  private String           name;
  private TypedItemList[] items;

  public NamedItemGroup(String newName, TypedItemList[] src) {
    this.name  = newName;
    this.items = src;
  }

  public String toString() {
    return this.getName();
  }

  public TypedItemList[] getItems() {
    return this.items;
  }

  public String getName() {
    return this.name;
  }
}
