/*
 * Menu action listener that passes the checked state of the menu's showDataTypesItem to
 * setShowRelationships.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleListener5
  implements ActionListener
{
  private final DiagramPopupMenu5 owner;
  
  public void actionPerformed(ActionEvent e)
  {
    owner.setShowRelationships(owner.showDataTypesItem.isSelected());
  }
  
  ToggleListener5(DiagramPopupMenu5 menu)
  {
    owner = menu;
  }
}
