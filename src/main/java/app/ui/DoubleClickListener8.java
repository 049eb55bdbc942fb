/*
 * A mouse listener that clicks the dialog's rename button programmatically on a left-button click
 * whose click count is above one, such as a double click.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DoubleClickListener8 extends MouseAdapter {
  private final GradientFillPanel dialog;

  public void mouseClicked(MouseEvent e) {
    if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() > 1) {
      this.dialog.renameButton.doClick();
    }
  }

  DoubleClickListener8(GradientFillPanel dialog) {
    this.dialog = dialog;
  }
}
