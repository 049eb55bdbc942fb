/*
 * Runnable bound at construction to one SpecificationPanel3; every run repeats the same focus
 * request.
 */
package app.ui;

/**
 * Moves keyboard focus to the panel's table when run (as the other property pages do on reload).
 */
class PanelRefreshRunnable implements Runnable {
  private final SpecificationPanel3 panel;

  public void run() {
    panel.table.requestFocus();
  }

  PanelRefreshRunnable(SpecificationPanel3 panel) {
    this.panel = panel;
  }
}
