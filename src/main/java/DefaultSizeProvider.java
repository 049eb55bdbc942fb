/*
 * Returns fixed minimum and maximum dimensions as a new Dimension object on each call.
 */
import java.awt.Dimension;

class DefaultSizeProvider extends SizedComponent {

  public Dimension computeMinimumDimension() {
         return new Dimension(300, 300);
     }

     public Dimension computeMaximumDimension() {
         return new Dimension(100, 150);
     }
}
