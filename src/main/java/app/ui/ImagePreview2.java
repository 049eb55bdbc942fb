/*
 * Square thumbnail component that paints an image scaled to fit and centered, or nothing while the
 * image field is null. The image field is package-visible, so other code in the package sets it
 * and then repaints.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

class ImagePreview2
   extends JComponent
{
   Image image;
   private final ListItemRenderer owner;


   ImagePreview2(ListItemRenderer owner)
   {
      super();
      this.owner = owner;
   }

   /**
    * The preferred size is a square whose side is the parent's height, so the parent must already
    * be set when layout asks for it.
    */
   public Dimension getPreferredSize()
   {
      return new Dimension(getParent().getHeight(), getParent().getHeight());
   }

   /**
    * Draws the image scaled to fit and centered.
    */
   public void paint(Graphics g)
   {
      if (image == null)
      {
         return;
      }
      else
      {
         // Both sides of the drawing area come from the component height. For example, with height
         // 100 and a 200x50 image, the ratios are 0.5 and 2, so the smaller one (0.5) gives
         // 100x25, drawn at x 0 and y 50-12=38.
         float panelWidth = getHeight();
         float panelHeight = getHeight();
         float imgWidth = (float) image.getWidth(null);
         float imgHeight = (float) image.getHeight(null);
         float ratio = Math.min(panelWidth / imgWidth, panelHeight / imgHeight);
         imgWidth *= ratio;
         imgHeight *= ratio;

         g.drawImage(
            image,
            (int) (panelWidth / 2) - (int) (imgWidth / 2),
            (int) (panelHeight / 2) - (int) (imgHeight / 2),
            (int) imgWidth,
            (int) imgHeight,
            null);
      }
   }
}
