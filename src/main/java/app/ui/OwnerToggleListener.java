/*
 * Action listener for a check box menu item. It stores the item's selected state as the
 * grid-visible setting, then refreshes the owner's log list UI; an event from any other source
 * fails the cast.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class OwnerToggleListener implements ActionListener {

  private final LogPanel owner;

  public void actionPerformed(ActionEvent event) {
    JCheckBoxMenuItem source = (JCheckBoxMenuItem) event.getSource();
    boolean isSelected = source.isSelected();
    SettingsAccess.getInstance().setGridVisible(isSelected);
    owner.logList.updateUI();

  }

  OwnerToggleListener(final LogPanel owner) {
    super();
    this.owner = owner;
  }

}
