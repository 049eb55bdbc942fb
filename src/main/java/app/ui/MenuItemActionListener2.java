/*
 * On a menu choice, closes the owner's selection, shows the chosen item's icon on the copy control
 * and stores its action command as the copy action in the UI options.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

class MenuItemActionListener2 implements ActionListener
{
  MenuItemActionListener2(EditToolBar owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    EditToolBar editToolBar = owner;
    this.owner.selection.close();
    AbstractButton source = (JMenuItem) e.getSource();
    editToolBar.copyControl.setMainIcon(source.getIcon());
    OptionsManager.getInstance().getUIOptions().setCopyAction(source.getActionCommand());
  }

  private final EditToolBar owner;
}
