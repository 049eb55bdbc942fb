package app.ui;

/**
 * Passes the panel's preview code to its preview pane.
 */
class DeferredAction2 implements Runnable {

  /** The owning panel. */
  private final CodeStylePanel2 panel;

  DeferredAction2(CodeStylePanel2 panel) {
    this.panel = panel;
  }

  /**
   * Reads previewCode when run, not when constructed, so the latest value is shown.
   */
  public void run() {
    panel.previewPane.setCaretPosition(panel.previewCode);
  }
}
