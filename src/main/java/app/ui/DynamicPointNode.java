/*
 * Element type for a dynamic choice point, drawn as an ellipse filling its unit bounds, at least
 * 18 by 18, with a stereotype label translated through the shared LanguageManager.
 */
package app.ui;

import java.awt.Dimension;

public class DynamicPointNode extends ClassLookupElement
{
  private static app.ui.LanguageManager resources = app.ui.LanguageManager.getInstance();

  public DynamicPointNode() { super("DynamicPoint");

    resetPresentation();
    getPresentation().addLayer(new EllipseShape(0.0D, 0.0D, 1.0D, 1.0D, false));
    setMinimumSize(new Dimension(18, 18));

    setStereotype(resources.translate("State dynamic choice point"));
    setMaxDepth(7);
    setShortName("Dynamic_Point");
  }
}
