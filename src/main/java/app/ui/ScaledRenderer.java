/*
 * An arrow line shape with a default width of 8 and height of 4, whose open arrow head is scaled
 * by the factor pair for the current size index. The constructor sets every factor slot except
 * index 2. At index 5, the head is drawn 8*2.7 = 21.6 wide and 4*2.5 = 10 high.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledRenderer extends LineShape2 {

   private OpenArrowHead painter;


   public void drawArrow( Graphics2D graphics,  Point2D from,  Point2D to) {
      int sizeIndex = this.getSizeIndex();
      double widthFactor = widthFactors[sizeIndex];
      double heightFactor = heightFactors[sizeIndex];
      this.painter.draw(graphics, from, to, this.getWidth() * widthFactor, this.getHeight() * heightFactor);
   }

   public ScaledRenderer() {
      this.setHeight(4);
      this.setWidth(8);
      this.painter = new OpenArrowHead(this);
      // scale factors per size step; index 2 keeps the inherited default
      widthFactors[0] = 0.7D;
      widthFactors[1] = 0.8D;
      widthFactors[3] = 1.2D;
      widthFactors[4] = 1.4D;
      widthFactors[5] = 2.7D;
      widthFactors[6] = 5.1D;
      heightFactors[0] = 0.8333333333333334D;
      heightFactors[1] = 0.8333333333333334D;
      heightFactors[3] = 1.1666666666666667D;
      heightFactors[4] = 1.3333333333333333D;
      heightFactors[5] = 2.5D;
      heightFactors[6] = 4.5D;
   }
}
