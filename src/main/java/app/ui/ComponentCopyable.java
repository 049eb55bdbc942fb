/*
 * Shape element for component objects; copyElement fills a fresh instance through copyTo.
 */
package app.ui;

public class ComponentCopyable extends ShapeElement
{
  public ComponentCopyable()
  {
    super("ComponentObject");
  }

  public DiagramElement5 copyElement()
  {

    ComponentCopyable dest = new ComponentCopyable();

    copyTo(dest);
    return dest;
  }
}
