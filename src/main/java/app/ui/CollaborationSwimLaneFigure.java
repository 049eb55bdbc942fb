/*
 * Defines a swim-lane figure whose constructor fixes its display options once. createView builds a
 * FitWidthPanel that holds the figure's label when the canvas is a DiagramCanvas, and otherwise
 * uses the superclass view.
 */
package app.ui;

import java.awt.Dimension;

public class CollaborationSwimLaneFigure extends ClassLookupElement
{
  private static LanguageManager languageManager = LanguageManager.getInstance();

  public CollaborationSwimLaneFigure()
  {
    super("CollaborationSwimLane");
    setMovable(false);
    setExpanded(true);
    setOptions(new AdjacentRegionChecker(0));
    setAutoSize(false);
    setRenderer(new CanvasBorderPainter());
    setMinimumSize(new Dimension(100, 100));
    setMaxDepth(11);
    setStereotype(languageManager.translate("Swimlane"));
    setResizable(true);
    setLocked(false);
    // The field is written directly after setResizable(true), so this later assignment decides the
    // field's final value.
    resizable = false;
    // The loaded Class is cached in the static nodeClass, so Class.forName runs only on the first
    // construction and later figures reuse the cached value.
    setDescription(((nodeClass == null) ? (nodeClass = loadClass("app.ui.ContentPanel")) : nodeClass).getName());
    setVisible(false);
  }

  public DiagramShape createView(DiagramCanvas6 canvas)
  {
    if (canvas instanceof DiagramCanvas)
    {
      FitWidthPanel panel = new FitWidthPanel((DiagramCanvas) canvas, this);
      AnchoredLabel label = panel.getLabelView();
      if ((panel != null) && (label != null))
      {
        panel.add(label);
      }

      return panel;
    }
    else
    {
      return super.createView(canvas);
    }
  }

  static Class nodeClass;

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can be
   * called inline inside an expression.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }

  }
}
