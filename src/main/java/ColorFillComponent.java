import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * ColorFillComponent is used to fill the color inside the existing color.
 * 
 */
class ColorFillComponent extends JComponent {
   private final ColorLabel model;

   /**
    * Fills inside a 2-pixel inset before normal painting, so children draw over the fill. For
    * example, 20x10 fills 16x6 at (2,2).
    */
   public void paint(Graphics g) {
      g.setColor(model.color);
      g.fillRect(2, 2, getWidth() - 4, getHeight() - 4);
      super.paint(g);
   }

   ColorFillComponent(ColorLabel colorLabel) {
      model = colorLabel;
   }
}
