package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Registers the owner controller's events on any action, whatever its source.
 */
class FinishActionListener implements ActionListener
{

  private final ProjectMenuBase owner;
  
  public void actionPerformed(ActionEvent e)
  {
    ( (ProjectMenuBase) owner).controller.registerEvents();
  }//actionPerformed
  
  FinishActionListener(ProjectMenuBase _owner)
  {
    super();
    owner = _owner;
  }//FinishActionListener
}
