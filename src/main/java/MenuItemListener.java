/*
 * Listens to check-box menu items that show or hide toolbars. The action command names a toolbar
 * in the owner's toolBarItems map. Selecting adds that toolbar and records the name in
 * toolBarState, while clearing removes and unrecords it, and both repaint the owner.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class MenuItemListener
  implements ActionListener
{
  private final MenuHost owner;
  
  public void actionPerformed(ActionEvent event)
  {
    String command = event.getActionCommand();
    if (command != null)
    {
      // A null command or a name with no toolbar in the map is ignored.
      DraggableToolBar toolBar = (DraggableToolBar)this.owner.toolBarItems.get(command);
      if (toolBar != null) {
        // The source is cast to JCheckBoxMenuItem, so any other source type throws
        // ClassCastException.
        if (((JCheckBoxMenuItem)event.getSource()).isSelected())
        {
          this.owner.add(toolBar);
          this.owner.toolBarState.addTab(command);
          this.owner.repaint();
        }
        else
        {
          this.owner.remove(toolBar);
          this.owner.toolBarState.removeTab(command);
          this.owner.repaint();
        }
      }
    }
  }
  
  MenuItemListener(MenuHost owner)
  {
    this.owner = owner;
  }
}
