/*
 * Places the end shape of a new link beside its start shape and bends the link through the
 * midpoint between them. buildLink takes slots from computeSlotPoint in turn until LayoutUtils
 * reports free space. computeTriSlotPoint offers the same slot scheme with three directions.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

public class LinkRouter extends AbstractLinkBuilder
{
  public LinkRouter()
  {
  }

  public void buildLink(DiagramTarget parent,
    LayoutItem start, PointedElement link, LayoutItem end)
  {
    java.awt.Rectangle shapeBound = start.getBounds();
    java.awt.Rectangle toShapeBound = end.getBounds();
    
    boolean hasFreeSlot = false;
    // Starting at 1 makes the first slot the one right of the start shape, followed by below, left
    // and above, before moving further out.
    int counter = 1;
    
    // try successive slots around the start shape until the end shape fits
    do
    {
      java.awt.Point slot = computeSlotPoint(
        start, end, 60, 30, counter);
      
      toShapeBound.setLocation(slot);
      
      end.setBounds3(toShapeBound);
      counter++;

      // The loop ends only when the current slot has free space. Each attempt has already moved
      // the end shape there.
      hasFreeSlot = LayoutUtils.hasFreeSpace(start, end);
    }
    while (!hasFreeSlot);
    
    java.awt.Point midPoint = 
      LayoutUtils.midpointBetween(shapeBound, toShapeBound);
      
    java.awt.Point[] pts = link.getPoints();
    
    // Only a two-point link gets the midpoint inserted as a bend. Links with any other point count
    // keep their points.
    if ((pts != null) && (pts.length == 2))
    {
      link.setPoints(new java.awt.Point[]
        { pts[0], midPoint, pts[1] });
    }
  }

  /**
   * Places node2 above, right of, below or left of node1, cycling by counter
   * and moving further out with each full round.
   */
  public static java.awt.Point computeSlotPoint(
    LayoutItem  node1, 
    LayoutItem  node2,
    int hSpacing,
    int vSpacing,
    int counter)
  {
    // level is counter/4 rounded up and sector is counter mod 4. Counters 1 to 4 give level 1 with
    // sectors 1, 2, 3, 0 (right, below, left, above), and counter 5 gives level 2, sector 1.
    int level = (counter/4) + (counter%4 >= 1 ? 1 : 0);
    int sector = counter - (counter/4) * 4;
    java.awt.Rectangle node1Bounds = node1.getBounds();
    int shapeWidth = node1Bounds.width;
    int shapeHeight = node1Bounds.height;
    int shapeX1 = node1Bounds.x;
    int shapeX2 = shapeX1 + shapeWidth-1;
    int shapeY1 = node1Bounds.y;
    int shapeY2 = shapeY1 + shapeHeight-1;
    
    java.awt.Rectangle toShapeBound = node2.getBounds();
    int toShapeWidth = toShapeBound.width;
    int toShapeHeight = toShapeBound.height;
  
    // The offsets centre node2 on node1's axis. For node1 100x50 at (0,0), node2 40x20, hSpacing
    // 60 and counter 1: x = 99 + 60 = 159, y = 0 + 15 = 15.
    int xOffset = (shapeWidth-toShapeWidth)/2;
    int yOffset = (shapeHeight-toShapeHeight)/2;
  
    int x = 0;
    int y = 0;
    
    switch (sector)
    {
    case 0:
      x = shapeX1 + xOffset;
      y = shapeY1-toShapeHeight-(level*vSpacing);
      break;
    case 1:
      x = shapeX2 + (level*hSpacing);
      y = shapeY1+yOffset;
      break;
    case 2:
      x = shapeX1+xOffset;
      y = shapeY2 + (level*vSpacing);
      break;
    case 3:
      x = shapeX1-toShapeWidth-(level*hSpacing) ;
      y = shapeY1 + yOffset;
      break;
    }
    return new java.awt.Point(x, y);
  }
  
  /**
   * Places node2 left of, below or right of node1, cycling by counter
   * and moving further out with each full round.
   */
  public static java.awt.Point computeTriSlotPoint(
    LayoutItem  node1, 
    LayoutItem  node2,
    int hSpacing,
    int vSpacing,
    int counter)
  {
    // With three sectors, counters 1, 2 and 3 give level 1 below, right and left, and counter 4
    // starts level 2 below.
    int level = (counter/3) + (counter%3 >= 1 ? 1 : 0);
    int sector = counter - (counter/3) * 3;
    java.awt.Rectangle node1Bounds = node1.getBounds();
    int shapeWidth = node1Bounds.width;
    int shapeHeight = node1Bounds.height;
    int shapeX1 = node1Bounds.x;
    int shapeX2 = shapeX1 + shapeWidth-1;
    int shapeY1 = node1Bounds.y;
    int shapeY2 = shapeY1 + shapeHeight-1;
    
    java.awt.Rectangle toShapeBound = node2.getBounds();
    int toShapeWidth = toShapeBound.width;
    int toShapeHeight = toShapeBound.height;
  
    int xOffset = (shapeWidth-toShapeWidth)/2;
    int yOffset = (shapeHeight-toShapeHeight)/2;
  
    int x = 0;
    int y = 0;
    
    switch (sector)
    {
    case 0:
      x = shapeX1-toShapeWidth-(level*hSpacing) ;
      y = shapeY1 + yOffset;
      break;
    case 1:
      x = shapeX1+xOffset;
      y = shapeY2 + (level*vSpacing);
      break;
    case 2:
      x = shapeX2 + (level*hSpacing);
      y = shapeY1+yOffset;
      break;
    }
    return new java.awt.Point(x, y);
  }
}
