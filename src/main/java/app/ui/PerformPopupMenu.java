/*
 * Popup menu offering Perform All and Perform None. For targets that are not a
 * CheckableTableModel, it also adds a separator and two backup choices. Every label passes through
 * LanguageManager translation, and every listener is handed this menu.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PerformPopupMenu extends JPopupMenu {

  ViewStateListener target;

  public PerformPopupMenu(ViewStateListener target) {
    // target must be assigned before buildMenu runs, because the instanceof check there decides
    // whether the backup items appear.
    this.target = target;
    buildMenu();
  }

  private void buildMenu() {
    JMenuItem batchItem = new JMenuItem(LanguageManager.getInstance().translate("Perform All"));
    batchItem.addActionListener(new ToggleActionListener10(this));
    add(batchItem);

    JMenuItem cancelItem = new JMenuItem(LanguageManager.getInstance().translate("Perform None"));
    cancelItem.addActionListener(new ResetFlagAction(this));
    add(cancelItem);

    if (!(target instanceof CheckableTableModel)) {
      addSeparator();

      JMenuItem allMenuItem = new JMenuItem(LanguageManager.getInstance().translate(
          "Backup All to \"bak\" Folder"));
      allMenuItem.addActionListener(new SelectIndexListener2(this));
      add(allMenuItem);

      JMenuItem noAllMenuItem = new JMenuItem(LanguageManager.getInstance().translate("Don't Backup All"));
      noAllMenuItem.addActionListener(new ModeListener(this));
      add(noAllMenuItem);
   }

  }

}
