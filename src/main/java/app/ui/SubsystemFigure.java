/*
 * Describes the Subsystem figure. The constructor fixes its renderer, a 140 by 100 minimum size, a
 * white fill, its model and depth, hides it, and resolves two classes by name, whose names become
 * the description and the class name. createView builds a ComponentHeaderPanel on a DiagramCanvas
 * and uses the superclass view otherwise. In both cases any label view is then placed directly,
 * with no layout manager.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;

public class SubsystemFigure extends ClassLookupElement
{
  /**
   * Filled on first use in the constructor and then shared by every instance, so each class is
   * looked up only once.
   */
  static Class shapeClass, modelClass;
  public SubsystemFigure ()
  {
    super("Subsystem");
    setRenderer(new PackageTabRenderer());
    setMinimumSize(new Dimension(140, 100)); //set default diagram size
    setFillColor(Color.white);
    setModel(new AcceptAllFilter2(this));
    setMaxDepth(12);
    setDescription( (modelClass==null?(modelClass=classForName("app.ui.AbstractModeProperty")):modelClass).getName());
    setVisible(false);
    setClassName( (shapeClass==null?(shapeClass=classForName("app.ui.ZoomAwareLabel")):shapeClass).getName());
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError, which callers need not catch.
   */
  static Class classForName (String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public DiagramShape createView(DiagramCanvas6 canvas)
  {
    DiagramShape figureView = null;
    if(canvas instanceof DiagramCanvas)
    {
      figureView = new ComponentHeaderPanel((DiagramCanvas)canvas, this);
    }
    else
    {
      figureView = super.createView(canvas);
    }

    // With a null layout the label keeps its own bounds instead of a computed size, which is why
    // its preferred size is cleared first.
    if(figureView.getLabelView() != null)
    {
      figureView.getLabelView().setPreferredSize(null);
      figureView.setLayout(null);
      figureView.add(figureView.getLabelView());
    }

    return figureView;
  }

}
