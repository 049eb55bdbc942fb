/*
 * Maps the backup combo selection to a mode on the panel's table model: the translated "To bak
 * folder" label gives mode 0, the translated "None" label gives mode 1, and any other item changes
 * nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BackupOptionListener implements ActionListener {
  private final BackupOptionsPanel2 backupOptionsPanel;

  public void actionPerformed(ActionEvent ae) {
    Object oo = backupOptionsPanel.backupCombo.getSelectedItem();

    // Matching against translated labels lets this work whatever language LanguageManager is
    // using.
    if (oo.equals(LanguageManager.getInstance().translate("To \"bak\" folder"))) {
      backupOptionsPanel. tableModel.onModeChanged(0);
    } else if (oo.equals(LanguageManager.getInstance().translate("None"))) {
     backupOptionsPanel.tableModel.onModeChanged(1);
    }
  }

  BackupOptionListener(BackupOptionsPanel2 backupOptionsPanel) {
    super();
    this.backupOptionsPanel = backupOptionsPanel;
  }
}
