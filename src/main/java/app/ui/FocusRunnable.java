/*
 * Runnable that gives keyboard focus to the panel's type combo box when run.
 */
package app.ui;

class FocusRunnable implements Runnable
///////////////////////////////////////
{ private final ComboPanel panel;

  FocusRunnable(ComboPanel panel)
  { this.panel = panel; }

  public void run() { panel.typeCombo.requestFocus(); }
}
