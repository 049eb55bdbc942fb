/*
 * Keeps ModelLinkFigure items in a Vector and notifies the shared ModelEventBroadcaster of
 * changes. Each insertion calls fireRemoved with the item, including add, which appends at the
 * end, and each removal calls fireMoved. set replaces an item without any event. clear removes
 * index 0 once per item, so each removal fires.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementList28 implements ElementList4 {

  private Vector items;

  /**
   * Removes by equality, so with duplicate entries the first equal one goes, which may lie before
   * index.
   */
  public ModelLinkFigure removeAt(int index) {
    return remove(get(index));
  }

  public void add(ModelLinkFigure element) {
    insert(size(), element);
  }

  public ElementList28() {
    setItems(new Vector());
  }

  public void insert(int index, ModelLinkFigure element) {
    getItems().add(index, element);
    getRegistry().fireRemoved(element);
  }

  public void set(int index, ModelLinkFigure element) {
    getItems().set(index, element);
  }

  public int indexOf(ModelLinkFigure o) {
    return getItems().indexOf(o);
  }

  public ModelEventBroadcaster getRegistry() {
    return ModelEventBroadcaster.getInstance();
  }

  public ModelLinkFigure remove(ModelLinkFigure o) {
    getItems().remove(o);
    getRegistry().fireMoved(o);
    return o;
  }

  public void clear() {
    for (int i = size(); i > 0; --i) {
      removeAt(0);
    }
  }

  public ModelLinkFigure get(int index) {
    return (ModelLinkFigure) getItems().elementAt(index);
  }

  public ModelLinkFigure[] toArray() {
    return (ModelLinkFigure[]) getItems().toArray(new ModelLinkFigure[0]);
  }

  private void setItems(Vector items) {
    this.items = items;
  }

  private Vector getItems() {
    return items;
  }

  public int size() {
    return getItems().size();
  }

  public Iterator iterator() {
    return getItems().iterator();
  }

  public ModelLinkFigure elementAt(int index) {
    return get(index);
  }
}
