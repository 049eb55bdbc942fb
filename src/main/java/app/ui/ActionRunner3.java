/*
 * Menu action listener that, when fired, tells the owning popup menu's rowState to add an item.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRunner3
  implements ActionListener
{
  private final ItemPopupMenu owner;
  
  ActionRunner3(ItemPopupMenu menu)
  {
    owner = menu;
  }
  
  public void actionPerformed(ActionEvent e) {
    owner.rowState.addItem();
  }
}
