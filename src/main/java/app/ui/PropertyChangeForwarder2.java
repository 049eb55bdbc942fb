/*
 * Property change listener that passes every event unchanged to the owning shape view's
 * handlePropertyChange.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeForwarder2 implements PropertyChangeListener {
   private final ShapeView owner;

   public void propertyChange(PropertyChangeEvent evt) {
      this.owner.handlePropertyChange(evt);
   }

   PropertyChangeForwarder2(ShapeView owner) {
      this.owner = owner;
   }
}
