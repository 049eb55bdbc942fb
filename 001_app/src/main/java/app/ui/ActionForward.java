package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the level of the owner's context.
 * 
 */
  
class ActionForward implements ActionListener
{
  private final SequenceInputPopupMenu owner;

  /**
   * Create an action instance.
   * @param owner the parent
   */
  ActionForward( SequenceInputPopupMenu owner)
  {
    this.owner = owner;
  }

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(ActionEvent arg0)
  { 
    // Every action sets the owner's context level to 2, whatever the event.
    owner.context.setLevel( 2);
  }

  
}
