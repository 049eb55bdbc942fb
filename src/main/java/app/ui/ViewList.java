package app.ui;

import java.util.Vector;

/**
 * A simple list class that contains {@link ListenerBinding} wrappers.
 */
public class ViewList {

  /** The list of views. */
  private Vector views;

  /**
   * Returns the first view by the supplied model element.
   * 
   * @param ae The model element to match.
   * @return The first view by the model element.
   */
  public ListenerBinding findByModel(AbstractDiagram ae) {
    // Scans from the end, so the view returned is the most recently added match.
    for (int i = views.size() - 1; i >= 0; i--) {
      ListenerBinding v = (ListenerBinding)views.get(i);
      // Compares by identity, not equals.
      if (v.getOwner().getDiagram() == ae) {
        return v;
      }
    }
    return null;
  }

  /**
   * Add a view to this list.
   * 
   * @param v The view to add.
   */
  public void add(ListenerBinding v) {
    views.add(v);
  }

  /**
   * Remove the first view that has its view matching.
   * 
   * @param ev The view to remove.
   */
  public void removeByElement(DiagramView ev) {
    // When nothing matches, null is passed on and remove ignores it.
    remove(findByElement(ev));
  }

  /**
   * Remove a specific view from this list.
   * 
   * @param v The view to remove.
   */
  public void remove(ListenerBinding v) {
    if (v != null) {
      // Vector.remove drops the first element equal to v, counting from the front.
      views.remove(v);
    }
  }

  /**
   * Returns the first wrapper that has the view supplied.
   * 
   * @param ev The view to check.
   * @return The first wrapper that has the view supplied.
   */
  public ListenerBinding findByElement(DiagramView ev) {
    for (int i = views.size() - 1; i >= 0; i--) {
      ListenerBinding v = (ListenerBinding)views.get(i);
      if (v.getOwner() == ev) {
        return v;
      }
    }
    return null;
  }

  /**
   * Returns the wrapper at the supplied index.
   * 
   * @param n The index of the wrapper lookup.
   * @return The wrapper at the supplied index.
   */
  public ListenerBinding get(int n) {
    // Throws ArrayIndexOutOfBoundsException unless 0 <= n < size().
    return (ListenerBinding)views.get(n);
  }

  /**
   * Remove the first wrapper that has a model element matching the one given.
   * 
   * @param ae The model element to search for.
   */
  public void removeByModel(AbstractDiagram ae) {
    remove(findByModel(ae));
  }

  /**
   * Returns the wrapper that has an id specified.
   * 
   * @param m The id of the wrapper to find.
   * @return The wrapper that has an id specified.
   */
  public ListenerBinding findById(int m) {
    for (int i = views.size() - 1; i >= 0; i--) {
      ListenerBinding v = (ListenerBinding)views.get(i);
      // With duplicate ids, the most recently added wrapper wins.
      if (v.getId() == m) {
        return v;
      }
    }
    return null;
  }

  /**
   * Removes a wrapper by its id.
   * 
   * @param m The id of the wrapper to remove.
   */
  public void removeById(int m) {
    remove(findById(m));
  }

  /**
   * Returns the number of wrappers in this list.
   * 
   * @return The number of wrappers in this list.
   */
  public int size() {
    return views.size();
  }

  /**
   * Creates a new ViewList object.
   */
  public ViewList() {
    views = new Vector();
  }
}
