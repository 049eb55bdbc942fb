/*
 * Lets a context menu item run the action of the object that owns the menu, reached through the
 * menu's owner field.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action to performAction on the context menu's own owner. The event itself is not
 * inspected.
 */
class ContextPerformListener implements ActionListener{

  private final ContextMenu owner;
  public void actionPerformed(ActionEvent event){
    // Reads the owner field at each event, so it follows the menu's owner at that moment.
    owner.owner.performAction();
    
  }//actionPerformed
  
    /**
   * Create an instance
   * @param  _owner  the owner
   */
  ContextPerformListener( ContextMenu _owner)
  {
    super();
    owner = _owner;
  }//ContextPerformListener
}
