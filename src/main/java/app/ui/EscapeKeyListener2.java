/*
 * Key listener that hides its dialog when Escape is pressed.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;

/**
 * Closes a dialog when Escape is pressed, leaving its values unapplied.
 */
class EscapeKeyListener2 extends KeyAdapter
{
  private final JDialog dialog;

  EscapeKeyListener2(JDialog dialog)
  {
    this.dialog = dialog;
  }

  public void keyPressed(KeyEvent e) {
    // Only calls setVisible(false), so the dialog is hidden but not disposed and can be shown
    // again.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
      this.dialog.setVisible(false);
  }
}
