package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelPropertyForwarder implements PropertyChangeListener {
  private final ElementRuleSet owner;

  /**
   * Re-fires the whole event as the new value with a null old value, so it always fires.
   */
  public void propertyChange(PropertyChangeEvent arg0) {
    owner.firePropertyChange("toModelPropertyChange", null, arg0);
  }

  ModelPropertyForwarder(ElementRuleSet owner) {
    this.owner = owner;
  }
}
