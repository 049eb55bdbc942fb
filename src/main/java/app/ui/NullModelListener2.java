/*
 * Supplies one no-op method for each figure event (attach, order, owner, depth, bounds and child
 * added). Each ignores its arguments and returns at once, so a subclass overrides only the events
 * it handles.
 */
package app.ui;

import java.awt.Rectangle;

/**
 * Listener with empty handlers.
 */
public class NullModelListener2 {

  public void onAttached(ElementContainer3 figure, GridView view) {
  }

  public void onOrderChanged(ElementContainer3 figure, int index) {
  }

  public void onOwnerChanged(ElementContainer3 figure, ElementContainer3 owner) {
  }

  public void onDepthChanged(ElementContainer3 figure, int depth) {
  }

  public void onBoundsChanged(ElementContainer3 figure, Rectangle newBounds) {
  }

  public void onNodeAdded(ElementContainer3 figure, ElementContainer3 childElement) {
  }
}
