/*
 * Passes every change event unchanged to the target FormDiagramDialog's onOperationModeChanged,
 * with no filtering of its own.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StateChangeForwarder implements ChangeListener {
   private final FormDiagramDialog target;
   public void stateChanged( ChangeEvent changeEvent ) {
      target.onOperationModeChanged( changeEvent );
   }
   StateChangeForwarder( FormDiagramDialog component ) {
      target = component;
   }
}
