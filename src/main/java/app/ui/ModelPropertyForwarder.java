/*
 * Passes each property change on to the owner as a "toModelPropertyChange" event, with null as the
 * old value and the original event as the new value.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelPropertyForwarder implements PropertyChangeListener {
  private final ElementRuleSet owner;

  public void propertyChange(PropertyChangeEvent event) {
    owner.firePropertyChange("toModelPropertyChange", null, event);
  }

  ModelPropertyForwarder(ElementRuleSet owner) {
    this.owner = owner;
  }
}
