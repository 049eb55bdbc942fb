/*
 * Runnable that gives keyboard focus to the chooser panel's combo box when run.
 */
package app.ui;

class InitialFocusRunnable implements Runnable
{ private final ModelChooserPanel panel;

  public void run() { panel.combo.requestFocus(); }

  InitialFocusRunnable(ModelChooserPanel panel)
  { this.panel = panel; }

}
