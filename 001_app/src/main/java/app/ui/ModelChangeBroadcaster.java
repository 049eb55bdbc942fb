package app.ui;

/**
 * Every fire method calls listeners from the last array entry to the first; keep that order when
 * adding an event. Each entry must be a ModelChangeListener18, or the cast throws. A listener that
 * throws stops delivery to the entries before it.
 */
public class ModelChangeBroadcaster extends EventListenerSet {

  public void fireElementAdded(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.elementAdded(source);
    }
  }

  public void fireElementRemoved(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.elementRemoved(source);
    }
  }

  public void fireElementChanged(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.elementChanged(source);
    }
  }

  public void fireElementMoved(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.elementMoved(source);
    }
  }

  public void fireElementSelected(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.elementSelected(source);
    }
  }

  public void fireElementDeleted(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.elementDeleted(source);
    }
  }

  public void fireElementRenamed(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.elementRenamed(source);
    }
  }

  public void fireElementUpdated(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.elementUpdated(source);
    }
  }
}
