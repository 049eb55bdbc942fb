/*
 * Runnable that gives keyboard focus to the list in the owner's default panel.
 */
package app.ui;

class FocusRequester7 implements Runnable {
  private final ColorChooserPanel frame;

  public void run() {
    frame.defaultPanel.getList().requestFocus();
  }

  FocusRequester7(ColorChooserPanel colorchooserpanel) {
    frame = colorchooserpanel;
  }
}
