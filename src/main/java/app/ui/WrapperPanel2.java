/*
 * Adds nothing to StereotypeController2; it only forwards the figure to its constructor.
 */
package app.ui;

public class WrapperPanel2 extends StereotypeController2 {
   public WrapperPanel2(ConstrainedFigure figure) {
      super(figure);
   }
}
