/*
 * An action listener bound to one DiagramToolbar, whose model field it reads on each action rather
 * than at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refreshes the toolbar owner's model on any action. The event is not inspected.
 */
class ToolbarRefreshListener implements ActionListener {

  public void actionPerformed(ActionEvent event) {
    // owner.model is read at click time, so a model that was replaced later is the one refreshed.
    owner.model.refresh();
  } // actionPerformed

  /**
   * Create an instance
   * @param  _owner	the ownerReference
   */
  ToolbarRefreshListener(DiagramToolbar _owner) {
    super();
    owner = _owner;
  } // ToolbarRefreshListener

  private final DiagramToolbar
    owner;

} // class ToolbarRefreshListener
