/*
 * Change listener that passes every change event unchanged to the attribute-mode handler of the
 * FormDiagramDialog given at construction.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ForwardingChangeListener implements ChangeListener {

  private final FormDiagramDialog target;


  @Override
  public void stateChanged(ChangeEvent event) {
    this.target.onAttributeModeChanged(event);
  }

  ForwardingChangeListener(FormDiagramDialog target) {
    this.target = target;
  }
}
