/*
 * When run, gives the panel's nameField keyboard focus and selects all of its text.
 */
package app.ui;

/**
 * Runnable to support request focus.
 */
class FocusRequester11 implements Runnable {
  private final NameElementPanel editor;

  FocusRequester11(NameElementPanel iNameElementPanel) {
    editor = iNameElementPanel;
  }

  public void run() {
    editor.nameField.requestFocus();
    editor.nameField.selectAll();
  }
}
