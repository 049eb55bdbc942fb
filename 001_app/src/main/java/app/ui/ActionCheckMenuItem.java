package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

/**
 * Check box menu item that keeps a DiagramShape for subclasses and registers one action listener
 * on itself when built.
 */
public abstract class ActionCheckMenuItem extends JCheckBoxMenuItem {
  protected DiagramShape command;

                        public abstract void performAction(ActionEvent paramActionEvent);

  public ActionCheckMenuItem(String paramString, Icon paramIcon, boolean paramBoolean, DiagramShape paramFeedbackShape) {
    super(paramString, paramIcon, paramBoolean);

    // Save
    command = paramFeedbackShape;

    // Register
    addActionListener(new ToolbarActionListener28(this));
  }
}
