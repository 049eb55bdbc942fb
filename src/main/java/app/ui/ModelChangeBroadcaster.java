/*
 * Relays a ModelEvent from each fire method to one numbered callback on every listener the
 * inherited set returns, passing the event unchanged; the callback numbers follow declaration
 * order, from onEvent1 for fireElementAdded to onEvent8 for fireElementUpdated.
 */
package app.ui;

/**
 * Every fire method calls listeners from the last array entry to the first; keep that order when
 * adding an event. Each entry must be a ModelChangeListener18, or the cast throws. A listener that
 * throws stops delivery to the entries before it.
 */
public class ModelChangeBroadcaster extends EventListenerSet {

  public void fireElementAdded(ModelEvent source) {
    // The array is read once per call; with entries [a, b, c] the loop calls c, then b, then a,
    // and an empty array makes no calls.
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.onEvent1(source);
    }
  }

  /**
   * Maps to onEvent2; no two fire methods share a callback, so a listener tells the events apart
   * only by which method it receives.
   */
  public void fireElementRemoved(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.onEvent2(source);
    }
  }

  public void fireElementChanged(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.onEvent3(source);
    }
  }

  public void fireElementMoved(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.onEvent4(source);
    }
  }

  public void fireElementSelected(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.onEvent5(source);
    }
  }

  public void fireElementDeleted(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.onEvent6(source);
    }
  }

  public void fireElementRenamed(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.onEvent7(source);
    }
  }

  /**
   * Maps to onEvent8, the highest callback number used here.
   */
  public void fireElementUpdated(ModelEvent source) {
    Object[] array = getListeners();
    for (int i = array.length - 1; i >= 0; i--) {
      ModelChangeListener18 next = (ModelChangeListener18) array[i];
      next.onEvent8(source);
    }
  }
}
