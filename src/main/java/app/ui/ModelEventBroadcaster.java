/*
 * Holds one shared broadcaster, created when the class loads, that passes figure and element
 * events to registered ModelElementListeners. Each fire method calls one listener handler, with
 * the owner and its argument, for each listener in registration order. The listener vector starts
 * empty, never null. A listener added twice is called twice, and removeListener removes one
 * occurrence and returns the listener, or null if it was absent.
 */
package app.ui;

import java.util.Vector;

public class ModelEventBroadcaster {

  private static ModelEventBroadcaster instance = new ModelEventBroadcaster();
  private Vector listeners = new Vector();
  private SequenceDiagramModel owner;

  private ModelEventBroadcaster() {
  }

  /**
   * Calls handleRestored on each listener.
   */
  public void fireAdded(DelegatingContainer figure) {
    if (getListeners() != null) {
      for (int i = 0; i < getListenerCount(); i++) {
        getListenerAt(i).handleRestored(getOwner(), figure);
      }
    }
  }

  public void addListener(ModelElementListener listener) {
    getListeners().add(listener);
  }

  public static ModelEventBroadcaster getInstance() {
    return instance;
  }

  /**
   * Calls handleReordered on each listener.
   */
  public void fireRemoved(ModelLinkFigure figure) {
    if (getListeners() != null) {
      for (int i = 0; i < getListenerCount(); i++) {
        getListenerAt(i).handleReordered(getOwner(), figure);
      }
    }
  }

  private SequenceDiagramModel getOwner() {
    return owner;
  }

  private void setListeners(Vector listeners) {
    this.listeners = listeners;
  }

  /**
   * Calls handleCreated on each listener.
   */
  public void fireChanged(NestedModelElement iDocument) {
    if (getListeners() != null) {
      for (int i = 0; i < getListenerCount(); i++) {
        getListenerAt(i).handleCreated(getOwner(), iDocument);
      }
    }
  }

  private Vector getListeners() {
    return listeners;
  }

  private ModelElementListener getListenerAt(int i) {
    return ((ModelElementListener) getListeners().elementAt(i));
  }

  /**
   * Calls handleDeleted on each listener.
   */
  public void fireUpdated(DelegatingContainer figure) {
    if (getListeners() != null) {
      for (int i = 0; i < getListenerCount(); i++) {
        getListenerAt(i).handleDeleted(getOwner(), figure);
      }
    }
  }

  public void fireSelected(DelegatingNodeList list) {
    if (getListeners() != null) {
      for (int i = 0; i < getListenerCount(); i++) {
        getListenerAt(i).handleMoved(getOwner(), list);
      }
    }
  }

  /**
   * Vector.remove drops only the first equal entry.
   */
  public ModelElementListener removeListener(ModelElementListener listener) {
    if (getListeners().remove(listener)) {
      return listener;
    }
    return null;
  }

  private void setOwner(SequenceDiagramModel owner) {
    this.owner = owner;
  }

  public void fireRenamed(NestedModelElement iDocument) {
    if (getListeners() != null) {
      for (int i = 0; i < getListenerCount(); i++) {
        getListenerAt(i).handleHidden(getOwner(), iDocument);
      }
    }
  }

  /**
   * Called on every loop pass, so the fire loops read the current size each time.
   */
  private int getListenerCount() {
    return getListeners().size();
  }

  public void fireDeselected(DelegatingNodeList list) {
    if (getListeners() != null) {
      for (int i = 0; i < getListenerCount(); i++) {
        getListenerAt(i).handleRenamed(getOwner(), list);
      }
    }
  }

  public void fireMoved(ModelLinkFigure figure) {
    if (getListeners() != null) {
      for (int i = 0; i < getListenerCount(); i++) {
        getListenerAt(i).handleResized(getOwner(), figure);
      }
    }
  }
}
