/*
 * Turns property changes on a watched object into owner events: a "name" change fires
 * fireShapeChanged, and any other property, including a null name, fires fireDisposed.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NamePropertyListener implements PropertyChangeListener {
  private final DiagramElement5 owner;

  /* (non-Javadoc)
   * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
   */
  public void propertyChange(PropertyChangeEvent evt) {
    if ("name".equals(evt.getPropertyName())) {
      owner .fireShapeChanged();
    } else {
      owner .fireDisposed();
    }
  }

  NamePropertyListener(DiagramElement5 owner) {
    this.owner = owner ;
  }
}
