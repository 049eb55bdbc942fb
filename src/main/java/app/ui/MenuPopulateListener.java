package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuPopulateListener implements MenuListener
{
  private final JMenu menu;

  MenuPopulateListener (OperationPopupMenu2 _owner, JMenu _menu)
  {
    this.owner = _owner;
    this.menu = _menu;
  }

  /**
   * Fills the menu only on the first selection. After that, populated stays true until the
   * owner clears it.
   */
  public void menuSelected (MenuEvent _evt)
  {
    if (!owner.populated)
    {
      menu.add(owner.buildOperationPicker());
      if (owner.hasOperations)
      {
        // Index 0 puts the create item above the operation picker.
        menu.add(owner.createCreateItem(), 0);
      }
      owner.populated = true;
    }
  }

  public void menuDeselected (MenuEvent _evt)
  {

  }

  public void menuCanceled (MenuEvent _evt)
  {

  }

  private final OperationPopupMenu2 owner;
};
