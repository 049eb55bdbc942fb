/*
 * Label that paints a diagonal resize grip of alternating gray and white lines in its lower right
 * corner.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;

class BeveledLabel extends JLabel
{
  private final CrcCardPanel owner;

  /**
   * Draws a diagonal resize grip in the lower right corner.
   */
  public void paint(final Graphics graphics)
  {
    // The clip bounds are used rather than the label size, so the grip sits in the corner of the
    // area being repainted.
    final int maxWidth = graphics.getClipBounds().width;
    final int maxHt = graphics.getClipBounds().height;
    int indent = 0;
    int j, k;

    for (j = 0; j < 3; j++)
    {
      // Indent runs 2 and 3 in gray then 4 in white, 6 and 7 in gray then 8 in white, and 10 and
      // 11 in gray then 12 in white.
      indent += 2;
      graphics.setColor(Color.GRAY);
      for (k = 0; k < 2; k++)
      {
        graphics.drawLine(maxWidth - indent, maxHt, maxWidth, maxHt - indent);
        indent++;
      }
      graphics.setColor(Color.WHITE);
      graphics.drawLine(maxWidth - indent, maxHt, maxWidth, maxHt - indent);
    }
  }

  BeveledLabel(final CrcCardPanel owner)
  {
    this.owner = owner;
  }
}
