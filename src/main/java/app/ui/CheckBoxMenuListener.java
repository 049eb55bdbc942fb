/*
 * Listens for menu actions and, when the source is a check box menu item, sets snapping on the
 * owner's diagram view to match that item; other sources are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxMenuListener implements ActionListener
{

  private final DiagramView3 owner;
  
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() instanceof JCheckBoxMenuItem)
    {
      JCheckBoxMenuItem
        checkBox = (JCheckBoxMenuItem) e.getSource();
      
      // A ticked item turns snapping on and a cleared one turns it off.
      owner.diagramView.setSnapEnabled(checkBox.isSelected());
    }//if
  }//actionPerformed
  
  CheckBoxMenuListener(DiagramView3 _owner)
  {
    super();
    owner = _owner;
  }//CheckBoxMenuListener
}//class CheckBoxMenuListener
