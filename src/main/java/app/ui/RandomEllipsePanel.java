/*
 * Draws 100 randomly placed ellipses in random colours, scaled so that the panel's preferred size
 * fills its actual size.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

public class RandomEllipsePanel
extends ShapeView
{
   /**
    * Seeded with the current time, so each run produces different shapes and colours.
    */
   Random random = new Random( System.currentTimeMillis() );
   private Vector ellipses = new Vector();

   protected void paintComponent( Graphics g )
   {
      Graphics2D g2 = ( Graphics2D )g;

      // Example: a preferred size of 200x100 shown at 400x100 scales x by 2 and y by 1.
      g2.scale( getWidth() / getPreferredSize().getWidth(),
         getHeight() / getPreferredSize().getHeight() );

      for( Iterator i = ellipses.iterator(); i.hasNext(); )
      {
         Shape shape = ( Shape )i.next();
         // Colours are drawn afresh on every paint, so each repaint shows new fill and outline
         // colours; each channel, alpha included, is 0 to 253.
         g2.setColor( new Color( random.nextInt( 254 ), random.nextInt( 254 ), random.nextInt( 254 ), random.nextInt( 254 ) ) );
         g2.fill( shape );
         g2.setColor( new Color( random.nextInt( 254 ), random.nextInt( 254 ), random.nextInt( 254 ), random.nextInt( 254 ) ) );
         g2.draw( shape );
      }
   }

   public RandomEllipsePanel( DiagramCanvas view, ClassLookupElement model )
   {
      super( view, model );
		for( int i = 0; i < 100; i++ )
      {
         // Origins fall between 0 and 9; widths and heights are bounded by the size the panel has
         // while it is being constructed.
         ellipses.add( new Ellipse2D.Double( random.nextInt( 10 ), random.nextInt( 10 ), random.nextInt( getWidth() ), random.nextInt( getHeight() ) ) );
      }
   }
}
