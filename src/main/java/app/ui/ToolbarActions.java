/*
 * Contract for a toolbar control holding Swing actions, with enabled and active state.
 */
package app.ui;

import javax.swing.Action;

public interface ToolbarActions {
  void setEnabled(boolean enabled);

  void addAction(Action action);

  Action getAction();

  void setActions(Action[] actions);

  boolean isActive();
}
