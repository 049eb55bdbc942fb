/*
 * Wraps a Vector of SelectionCallback items, which are added and read by index, and can pass one
 * DocumentInfo to each of them.
 */
package app.ui;

import java.util.Vector;

public class ItemList2 {

  private Vector items;

  public void applyToAll(DocumentInfo info) {
    // The size is re-read on each pass, and items receive info in insertion order.
    for (int i = 0; i < size4(); i++){
      get(i).accept(info);
    }
  }

  public void clear2(){
    getItems().clear();
  }

  public SelectionCallback get(int index) {
    return (SelectionCallback)getItems().elementAt(index);
  }

  public ItemList2() {
    setItems(new Vector());
  }

  public void add2(SelectionCallback selectionCallback) {
    getItems().add(selectionCallback);
  }

  private void setItems(Vector items) {
    this.items = items;
  }

  public int size4() {
    return getItems().size();
  }

  private Vector getItems() {
    return items;
  }

}
