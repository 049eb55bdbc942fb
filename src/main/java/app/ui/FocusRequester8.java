/*
 * Runnable that moves keyboard focus to the checkbox of the given BooleanPropertyPanel when run.
 */
package app.ui;

class FocusRequester8 implements Runnable {
  private final BooleanPropertyPanel boolPropertyPanel;

  public void run() {
    boolPropertyPanel.checkBox.requestFocus();
  }

  FocusRequester8(BooleanPropertyPanel boolPropertyPanel) {
    this.boolPropertyPanel = boolPropertyPanel;
  }
}
