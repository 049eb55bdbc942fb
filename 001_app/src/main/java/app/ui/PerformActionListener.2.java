package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action to performAction on the context menu's own owner. The event itself is not
 * inspected.
 */
class PerformActionListener implements ActionListener{

  private final ContextMenu owner;
  public void actionPerformed(ActionEvent event){
    owner.owner.performAction();
    
  }//actionPerformed
  
    /**
   * Create an instance
   * @param  _owner  the owner
   */
  PerformActionListener( ContextMenu _owner)
  {
    super();
    owner = _owner;
  }//PerformActionListener
}
