/*
 * Calls the properties panel's showHelp on every action event, whatever the event holds.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener3 implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    this.toolbar.showHelp();
  }

  ToolbarActionListener3(ProjectPropertiesPanel2 adaptee) {
    this.toolbar=adaptee;
  }
  
  private final ProjectPropertiesPanel2 toolbar;
}
