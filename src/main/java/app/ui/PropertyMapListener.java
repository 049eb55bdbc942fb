package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyMapListener implements PropertyChangeListener {
   private final ArrowHeadPropertyPanel owner;
   /**
    * Stores each new value in owner.pendingProperties under the property name. A later change to the same
    * name replaces it.
    */
   public void propertyChange( PropertyChangeEvent propertyChangeEvent ) {
      owner.pendingProperties.put( propertyChangeEvent.getPropertyName(), propertyChangeEvent.getNewValue() );
   }
   PropertyMapListener( ArrowHeadPropertyPanel owner ) {
      this.owner = owner;
   }
}
