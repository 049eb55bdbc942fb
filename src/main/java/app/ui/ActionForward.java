package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the type of the owner's context's selected rows.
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
  public void actionPerformed(ActionEvent e)
  { 
    // Every action sets the selected rows to type 2 (system response), whatever the event.
    owner.context.setSelectedRowsType( ElementInfo.KIND_PRIMARY);
  }

  
}
