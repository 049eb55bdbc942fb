/*
 * Swing panel that hands all of its painting to the ArrowHeadDemo it was built with, so it draws
 * nothing of its own.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

class CanvasPanel extends JPanel
{
  private final ArrowHeadDemo canvas;

  public void paint(Graphics painter)
  {
    canvas.paintStyle5(painter);
  }

  CanvasPanel(ArrowHeadDemo canvas)
  {
    this.canvas = canvas;
  }
}
