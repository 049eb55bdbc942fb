/*
 * Draws a small triangle over the normal button painting and, depending on the owning
 * IconButton2's state, a one-pixel bevel around the edge. The owner is read on every paint. Its
 * arrowButton's enabled flag is checked first, then popupVisible, selected and armed in that
 * order, and the first match picks the look. The triangle's corners come from IconButton2's two
 * inset arrays, shifted to near the button centre.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

class ArrowButton extends JButton {
  private final IconButton2 owner;

  public void paint(Graphics g) {

    super.paint(g);

    // The anchor sits 3 px left of and 1 px above the centre; a 20×16 button gives offsetX 7 and
    // offsetY 7, and each inset value is added to that anchor.
    int offsetX = (getWidth() / 2) - 3;
    int offsetY = (getHeight() / 2) - 1;

    // The loop indexes both arrays up to MARGIN_INSETS.length, so BORDER_INSETS must be at least
    // that long; fillPolygon then uses only the first three points.
    int[] x = new int[IconButton2.MARGIN_INSETS.length];
    int[] y = new int[IconButton2.BORDER_INSETS.length];

    for (int i = 0; i < IconButton2.MARGIN_INSETS.length; i++) {
      x[i] = IconButton2.MARGIN_INSETS[i] + offsetX;
      y[i] = IconButton2.BORDER_INSETS[i] + offsetY;
    }

    if (owner.arrowButton.isEnabled()) {
      // Shadow on the top and left edges with background on the bottom and right reads as pressed
      // in. The armed branch swaps the two colours to look raised, and the plain enabled case
      // draws no border at all.
      if (owner.popupVisible) {
        // draw polygon
        g.setColor(Color.BLACK);
        g.fillPolygon(x, y, 3);

        // draw depressed border
        g.setColor(IconButton2.SHADOW_COLOR);
        g.drawLine(0, 0, 0, getHeight() - 1);
        g.drawLine(0, 0, getWidth() - 1, 0);

        g.setColor(IconButton2.BACKGROUND_COLOR);
        g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
        g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
      }
      else {
        if (owner.selected) {
          // draw polygon
          g.setColor(Color.BLACK);
          g.fillPolygon(x, y, 3);

          // draw depressed border
          g.setColor(IconButton2.SHADOW_COLOR);
          g.drawLine(0, 0, 0, getHeight() - 1);
          g.drawLine(0, 0, getWidth() - 1, 0);

          g.setColor(IconButton2.BACKGROUND_COLOR);
          g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
          g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
        }
        else if (owner.armed) {
          // draw polygon
          g.setColor(Color.BLACK);
          g.fillPolygon(x, y, 3);

          // draw raised border
          g.setColor(IconButton2.BACKGROUND_COLOR);
          g.drawLine(0, 0, 0, getHeight() - 1);
          g.drawLine(0, 0, getWidth() - 1, 0);

          g.setColor(IconButton2.SHADOW_COLOR);
          g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
          g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
        }
        else {
          g.setColor(Color.BLACK);
          g.fillPolygon(x, y, 3);
        }
      }
    }
    else {
      g.setColor(Color.GRAY);
      g.fillPolygon(x, y, 3);
    }
  }

  protected ArrowButton(IconButton2 grandparent) {
    super();
    owner = grandparent;
    // Removing the look-and-feel border leaves the bevel drawn in paint as the only edge.
    setBorder(null);
  }
}
