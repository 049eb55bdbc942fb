/*
 * Defines a diagram element drawn as a black filled ellipse: at least 18 by 18, not selectable,
 * with a translated stereotype label and the short name "Junction_Point".
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;

public class JunctionPointFigure extends ClassLookupElement {
   private static LanguageManager strings = LanguageManager.getInstance();

   public JunctionPointFigure() {
      super("JunctionPoint");
      this.resetPresentation();
      this.getPresentation().addLayer(new EllipseShape(0.0D, 0.0D, 1.0D, 1.0D, true));
      this.setFillColor(this.getLineColor());
      this.setMinimumSize(new Dimension(18, 18));
      this.setStereotype(strings.translate("Junction point"));
      this.setMaxDepth(7);
      // This black fill replaces the line-colour fill set a few steps earlier, so black is the
      // fill that remains.
      this.setFillColor(Color.BLACK);
      this.setSelectable(false);
      this.setShortName("Junction_Point");
   }
}
