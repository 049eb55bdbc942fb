/*
 * Responds to menu actions from ModelMenuItem sources by attaching the item's image entry to the
 * owner's diagram view. Actions from any other source do nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelTreeActionListener implements ActionListener
{
  private final DiagramView3 owner;
  
  public void actionPerformed(ActionEvent e)
  {
    Object selectedObject = e.getSource();
    if (selectedObject instanceof ModelMenuItem)
    {
      ImageEntry
        file = ((ModelMenuItem) selectedObject).getEntry();
      owner.diagramView.attach(file);
    }//if
  }//actionPerformed
  
  ModelTreeActionListener(DiagramView3 _owner)
  {
    super();
    owner = _owner;
  }//ModelTreeActionListener
}
