package app.ui;

import java.awt.Dimension;

public class DynamicPointNode extends ClassLookupElement
{
  private static app.ui.LanguageManager resources = app.ui.LanguageManager.getInstance();

  public DynamicPointNode() { super("DynamicPoint");

    initShape();
    // One ellipse over the whole unit box 0..1; the default size is 18 by 18.
    getShapeModel().addPart(new EllipseShape(0.0D, 0.0D, 1.0D, 1.0D, false));
    setDefaultSize(new Dimension(18, 18));

    setDescription(resources.translate("State dynamic choice point"));
    setTypeIndex(7);
    setIconName("Dynamic_Point");
  }
}
