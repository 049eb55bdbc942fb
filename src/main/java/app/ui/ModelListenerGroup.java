/*
 * Sends each CellEvent to every registered listener, casting each to DiagramChangeListener3, so
 * only such listeners may be registered. fireAdd calls onMoved, fireRemove onRenamed, fireUpdate
 * onResized and fireSelect onChanged. fireCreate and fireDelete call onCreated and onDeleted.
 */
package app.ui;

public class ModelListenerGroup extends EventListenerSet {

  public void fireAdd(CellEvent e) {
    Object[] listeners = getListeners();
    for (Object o : listeners) {
      DiagramChangeListener3 cl = (DiagramChangeListener3) o;
      cl.onMoved(e);
    }
  }

  public void fireRemove(CellEvent e) {
    Object[] listeners = getListeners();
    for (Object o : listeners) {
      DiagramChangeListener3 cl = (DiagramChangeListener3) o;
      cl.onRenamed(e);
    }
  }

  public void fireUpdate(CellEvent e) {
    Object[] listeners = getListeners();
    for (Object o : listeners) {
      DiagramChangeListener3 cl = (DiagramChangeListener3) o;
      cl.onResized(e);
    }
  }

  public void fireSelect(CellEvent e) {
    Object[] listeners = getListeners();
    for (Object o : listeners) {
      DiagramChangeListener3 cl = (DiagramChangeListener3) o;
      cl.onChanged(e);
    }
  }

  /**
   * Starts as an empty group, then adds all of the other group's listeners to this group's list.
   */
  public ModelListenerGroup(ModelListenerGroup copyFrom) {
    this();
    listeners.addAll(copyFrom.listeners);
  }

  public ModelListenerGroup() {
  }

  public void fireCreate(CellEvent e) {
    Object[] listeners = getListeners();
    for (Object o : listeners) {
      DiagramChangeListener3 cl = (DiagramChangeListener3) o;
      cl.onCreated(e);
    }
  }

  public void fireDelete(CellEvent e) {
    Object[] listeners = getListeners();
    for (Object o : listeners) {
      DiagramChangeListener3 cl = (DiagramChangeListener3) o;
      cl.onDeleted(e);
    }
  }

}
