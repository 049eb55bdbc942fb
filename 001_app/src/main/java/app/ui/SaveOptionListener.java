package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveOptionListener implements ActionListener {
  private final AdvanceOptionsPanel advanceOptionsPanel;

  public void actionPerformed(ActionEvent ae) {
    // The editor is applied before the "use next time" flag is stored in the project's Java
    // options.
    advanceOptionsPanel.optionsEditor.apply();

    boolean ss=advanceOptionsPanel.useNextTimeBox.isSelected();
    advanceOptionsPanel.project.getOptions("Java").setUseNextTime(ss);
  }

  SaveOptionListener(AdvanceOptionsPanel advanceOptionsPanel) {
    super();
    this.advanceOptionsPanel = advanceOptionsPanel;
  }
}
