/*
 * On action, applies the options editor's changes and then stores the use-next-time checkbox state
 * as the valid flag of the project's Java language options.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveOptionListener implements ActionListener {
  private final AdvanceOptionsPanel advanceOptionsPanel;

  public void actionPerformed(ActionEvent ae) {
    advanceOptionsPanel.optionsEditor.applyChanges();

    boolean ss=advanceOptionsPanel.useNextTimeBox.isSelected();
    advanceOptionsPanel.project.getLanguageOptions("Java").setValid(ss);
  }

  SaveOptionListener(AdvanceOptionsPanel advanceOptionsPanel) {
    super();
    this.advanceOptionsPanel = advanceOptionsPanel;
  }
}
