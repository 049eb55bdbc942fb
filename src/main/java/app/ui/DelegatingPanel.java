/*
 * Panel whose painting is handed entirely to the owning ArrowHeadDemo's paintStyle6.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

class DelegatingPanel extends JPanel
{
  private final ArrowHeadDemo owner;

  public void paint(final Graphics graphics)
  {
    owner.paintStyle6(graphics);
  }

  DelegatingPanel(final ArrowHeadDemo owner)
  {
    this.owner = owner;
  }
}
