package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens a new sequence diagram through the owner's controller on any action, whatever its source.
 */
class FinishActionListener implements ActionListener
{

  private final ProjectMenuBase owner;
  
  public void actionPerformed(ActionEvent e)
  {
    owner.controller.enableSequenceDiagram();
  }//actionPerformed
  
  FinishActionListener(ProjectMenuBase _owner)
  {
    super();
    owner = _owner;
  }//FinishActionListener
}
