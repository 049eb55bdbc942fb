package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRunner3
  implements ActionListener
{
  private final ItemPopupMenu owner;
  
  ActionRunner3(ItemPopupMenu paramItemPopupMenu)
  {
    owner = paramItemPopupMenu;
  }
  
  public void actionPerformed(ActionEvent e) {
    owner.rowState.addItem();
  }
}
