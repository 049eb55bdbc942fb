package app.ui;

/**
 * Moves keyboard focus to the panel's table when run (as the other property pages do on reload).
 */
class UpdaterForSpecificationPanel2 implements Runnable {
  private final SpecificationPanel panel;

  public void run() {
    panel.table.requestFocus();
  }

  UpdaterForSpecificationPanel2(SpecificationPanel panel) {
    this.panel = panel;
  }
}
