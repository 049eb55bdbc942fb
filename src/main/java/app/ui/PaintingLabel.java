/*
 * Label that lets its owning renderer draw a swatch on the same graphics after the normal label
 * painting.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class PaintingLabel extends JLabel {
   private final ColorCellRenderer3 owner;

   PaintingLabel(ColorCellRenderer3 owner) {
      this.owner = owner;
   }

   public void paint(Graphics graphics) {
      super.paint(graphics);
      this.owner.paintSwatch(graphics);
   }
}
