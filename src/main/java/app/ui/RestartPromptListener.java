package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class RestartPromptListener implements ActionListener {
  private final LanguageSettingsPanel owner;

  /**
   * Option 2 closes the dialog with result 2 and no prompt. Option 1 does nothing. Any other option
   * shows the restart message first, then closes the dialog with result 0.
   */
  public void actionPerformed(ActionEvent ev) {
    int current = owner.contentPanel.importSelectedFile();
    if (current == 2) {
      owner.setSpacing(2);
      owner.isSelectedState();
    } else if (current != 1) {
      Dialogs.showMessageDialog(SwingUtilities.getRoot(owner), "You should restart to apply the change");
      owner.setSpacing(0);
      owner.isSelectedState();
    }
  }

   RestartPromptListener(LanguageSettingsPanel owner) {
    this.owner = owner;
  }
}
