package app.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import javax.swing.SwingUtilities;

/**
   A renderer that draws a circle with a centered label.
*/
public class LabelledEllipseRenderer extends DiagramOverlayRenderer
{
   /** 
       Constructs a labeled ellipse renderer.
       @param label the label drawn in the center
   */
   public LabelledEllipseRenderer(String label)
   {
      text = "";
      text = label;
   }

   public void paintLayers(Graphics2D g2, DiagramShape shape)
   {
      shape.getSize(cachedSize);
      fitEllipse(cachedSize);
      FontMetrics fm = g2.getFontMetrics();
      int stringWidth = SwingUtilities.computeStringWidth(fm, text);
      int fontHeight = fm.getHeight();
      
      saveAndApplyStroke(shape, g2);
      g2.draw(ellipse);
      
      // Centres the text horizontally; its baseline sits at (height + fontHeight/2)/2, so height
      // 60 and font height 16 give y = 34.
      g2.drawString(text,
      (cachedSize.width - stringWidth + 1) / 2,
      (cachedSize.height + fontHeight/2) /2);
 
      restoreStroke(shape, g2);
      
   }
   
   public boolean hitTest(int x, int y, DiagramShape source,
   boolean contains)
   {
      Dimension size = source.getSize(cachedSize);
      fitEllipse(size);
      return ellipse.contains(x, y);
   }
   
   /**
      Fits a centered circle into the given dimension.
   */
   private void fitEllipse(Dimension size)
   {
      // The extra pixel keeps the right and bottom edges of the stroke inside: 101 × 61 gives a
      // circle at (20, 0) of diameter 60.
      int w = size.width - 1;
      int h = size.height - 1;
      int d = Math.min(w, h);
      ellipse.setFrame((w - d) / 2, (h - d) / 2, d, d);
   }
   
   private String text;
   private Ellipse2D.Double ellipse = new Ellipse2D.Double();
}
