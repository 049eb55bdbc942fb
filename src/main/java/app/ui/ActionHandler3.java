/*
 * Action listener that ignores the event and asks its owning report dialog to show help.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler3 implements ActionListener {
  private final ReportGenerationDialog owner;
  public void actionPerformed(ActionEvent evt) {
    owner.showHelp();  
  }
  ActionHandler3(ReportGenerationDialog owner) {
      this.owner = owner;
  }
}
