/*
 * Captures a diagram element's bounds, name and, when it has one, its label view's bounds at
 * construction time. restore() writes those values back to the same element and then fires a state
 * change so listeners see the restored geometry.
 */
package app.ui;

import java.awt.Rectangle;

public class ComponentSnapshot implements Restorable
{
    Rectangle bounds;
    String name;
    Rectangle secondaryBounds;
    DiagramElement3 component;
    DiagramCanvas6 owner;

    public void restore()
    {
      component.setLocation(bounds.x, bounds.y);
      component.setSize(bounds.width, bounds.height);
      // Label bounds are applied only if a label existed at capture time and the element still has
      // one now; otherwise the label is left alone.
      if(secondaryBounds != null && component.getLabelView() != null)
      {
        component.getLabelView().setBounds(secondaryBounds.x, secondaryBounds.y, secondaryBounds.width, secondaryBounds.height);
        component.getLabelView().repaint();
      }
      component.setName(name);
      // Fired last so that listeners observe position, size, label and name all already restored.
      component.fireStateChanged();
    }

    public ComponentSnapshot(DiagramElement3 element)
    {
        component = element;
        bounds = new Rectangle(element.getBounds());
        name = element.getName();
        if(element.getLabelView() != null)
            secondaryBounds = new Rectangle(element.getLabelView().getBounds());
        owner = element.getDiagram();
    }
}
