/*
 * Check-box menu item that keeps the DiagramShape it was built with in command and registers a
 * ToolbarActionListener28 made from itself; subclasses supply performAction.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

public abstract class ActionCheckMenuItem extends JCheckBoxMenuItem {
  protected DiagramShape command;

                        public abstract void performAction(ActionEvent e);

  public ActionCheckMenuItem(String text, Icon icon, boolean selected, DiagramShape shape) {
    super(text, icon, selected);

    // Save
    command = shape;

    // Register
    addActionListener(new ToolbarActionListener28(this));
  }
}
