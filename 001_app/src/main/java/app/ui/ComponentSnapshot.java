package app.ui;

import java.awt.Rectangle;

public class ComponentSnapshot implements Restorable
{
    Rectangle bounds;
    String name;
    Rectangle secondaryBounds;
    DiagramElement3 component;
    DiagramCanvas6 owner;

    /**
     * Bounds, attachment bounds and name are reapplied before firing a state change, so listeners
     * see the full restored state. Attachment bounds are used only if they were captured and an
     * attachment still exists.
     */
    public void restore()
    {
      component.setLocation(bounds.x, bounds.y);
      component.setSize(bounds.width, bounds.height);
      if(secondaryBounds != null && component.getAttachment() != null)
      {
        component.getAttachment().setBounds(secondaryBounds.x, secondaryBounds.y, secondaryBounds.width, secondaryBounds.height);
        component.getAttachment().refresh();
      }
      component.setName(name);
      component.fireStateChanged();
    }

    public ComponentSnapshot(DiagramElement3 element)
    {
        component = element;
        // Copies are taken so later moves of the element do not alter the snapshot.
        bounds = new Rectangle(element.getBounds());
        name = element.getName();
        if(element.getAttachment() != null)
            secondaryBounds = new Rectangle(element.getAttachment().getBounds());
        owner = element.getDiagram();
    }
}
