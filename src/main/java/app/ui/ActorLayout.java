/*
 * Positions Actor and UseCase items around the diagram's System boundary before a link is routed
 * to them, and leaves all other cases to LinkRouter. findSystemActor picks the boundary; buildLink
 * then decides which side of it the line item sits nearer and slides the new item down from a
 * start point until LayoutUtils reports free space, with actors outside the boundary and use cases
 * inside it.
 */
package app.ui;

import java.awt.Rectangle;

public class ActorLayout extends LinkRouter
{
  public void buildLink(DiagramTarget diagram, LayoutItem lineItem, PointedElement owner, LayoutItem item)
  {
    LayoutItem actorEntry = findSystemActor(diagram);
    String type = item.getLabel();
    // With no System child there is nothing to lay out against, and a non-Actor item whose line
    // item's model is the System entry is also handed to the parent class unchanged.
    if ((actorEntry == null) || ((!"Actor".equals(type)) && (lineItem.getModel() == actorEntry)))
    {
      super.buildLink(diagram, lineItem, owner, item);
      return;
    }
    Rectangle layout = item.getRegion();
    Rectangle region = lineItem.getRegion();
    Rectangle actorLayout = actorEntry.getRegion();
    int actorX = (int)actorLayout.getX(); int actorY = (int)actorLayout.getY();
    int actorW = (int)actorLayout.getWidth(); int actorH = (int)actorLayout.getHeight();
    int actorX2 = actorX + actorW; int actorY2 = actorY + actorH;
    int regionX = (int)region.getX(); int regionY = (int)region.getY();
    int regionW = (int)region.getWidth(); int regionH = (int)region.getHeight();
    int regionX2 = regionX + regionW; int regionY2 = regionY + regionH;
    int layoutX = (int)layout.getX(); int layoutY = (int)layout.getY();
    int layoutW = (int)layout.getWidth(); int layoutH = (int)layout.getHeight();
    int layoutX2 = layoutX + layoutW; int layoutY2 = layoutY + layoutH;
    if ("Actor".equals(type)) {
      // Compares the line item's gap to the System's left edge with its gap to the right edge; for
      // example System x 100..500 and line region x 150..250 give 50 against 250, so the left
      // branch runs.
      if (regionX - actorX < actorX2 - regionX2) {
        int posX = actorX - layoutW - 50; int posY = actorLayout.y;
        do { layout.setLocation(posX, posY);
          item.setBounds3(layout);
          posY += 100; }
        while (!LayoutUtils.hasFreeSpace(lineItem, item));
      } else {
        int posX = actorX2 + layoutW + 50; int posY = actorLayout.y;
        do { layout.setLocation(posX, posY);
          item.setBounds3(layout);
          posY += 100; }
        while (!LayoutUtils.hasFreeSpace(lineItem, item));
      }
    }
    else if ("UseCase".equals(type))
    {
      if (regionX - actorX < actorX2 - regionX2) {
        // Starts 20 inside the System's top-left and steps 60 down; the loop test uses the already
        // advanced y, so with System y 0..200 and item height 40 it tries 20, 80 and 140, then
        // stops even if 140 is not free.
        int posX = actorX + 20; int posY = actorY + 20;
        do { layout.setLocation(posX, posY);
          item.setBounds3(layout);
          posY += 60; posX += 0; }
        while ((posY + layoutH < actorY2) && (!LayoutUtils.hasFreeSpace(lineItem, item)));
      }
      else {
        int posX = actorX2 - layoutW - 20; int posY = actorY + 20;
        do { layout.setLocation(posX, posY);
          item.setBounds3(layout);
          posY += 60; posX += 0; }
        while ((posY + layoutH < actorY2) && (!LayoutUtils.hasFreeSpace(lineItem, item)));
      }
    }
    else super.buildLink(diagram, lineItem, owner, item);
  }

  /**
   * Returns the first child labelled "System", or null when there are no children or none matches.
   */
  public LayoutItem findSystemActor(DiagramTarget diagram)
  {
    LayoutItem entry = null;
    LayoutItem[] children = diagram.getChildren();
    if (children != null)
      for (int i = 0; i < children.length; i++) {
        LayoutItem child = children[i];
        String type = child.getLabel();
        if ("System".equals(type)) {
          entry = child;
          break;
        }
      }
    return entry;
  }
}
