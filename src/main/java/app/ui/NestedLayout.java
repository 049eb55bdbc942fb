package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * A constrained flow layout
 */

public class NestedLayout extends AbstractMarker
{
  //margin around nested children
  private static final int MARGIN_X = 50;
//nested point rectangle width
  private static final int PORT_WIDTH = 30;
  //distance from the top of component to nested point
  private static final int PORT_GAP = 5;
  //horisontal gap between column of components
  private static final int NODE_GAP = 50;
  //vertical gap between rows of components
  private static final int ROW_GAP = 50;


  /**
   * place the ports
   */


  private void placePorts(LayoutItem parent)
  {
    // right and bottom are the inclusive edges.
    Rectangle b = parent.getBounds();
    int x = b.x;
    int y = b.y;
    int right = x+b.width-1;
    int bottom = y+b.height-1;

    PointedElement[] ports = parent.getConnections2();
    if(ports != null)
    for(int i = ports.length-1; i>=0; i--)
    {
      PointedElement connector = ports[i];
      // Only self-connections, with the same start and end, are rerouted, as a four-point loop off
      // the right edge. Bounds (0,0,100,80) give (99,5), (129,5), (129,74), (99,74).
      if(connector.getStart() == connector.getEnd())
      {
        Point[] points = new Point[4];
        points[0] = new Point(right, y + PORT_GAP);
        points[1] = new Point(right + PORT_WIDTH, y + PORT_GAP);
        points[2] = new Point(right + PORT_WIDTH, bottom - PORT_GAP);
        points[3] = new Point(right, bottom - PORT_GAP);

        connector.setPoints(points);
      }
    }
  }

 /**
   * Lay out every child within parent with margins between children
   */
  public void layoutDiagram(DiagramTarget parent)
  {
    Rectangle bounds = parent.getVisibleArea();
    LayoutItem[] children = parent.getChildren();
    layoutRow(bounds.getLocation(), parent, children);
  }

  /**
   * Places children in one row from origin, in reverse array order, NODE_GAP apart. Null children
   * and children with a model are skipped and leave no gap.
   */
  public void layoutRow(Point origin, DiagramTarget parent, LayoutItem []children)
  {
    parent.setLevel(1);

    int x = origin.x;
    int y = origin.y;

    if(children != null)
    for(int i = children.length-1; i>= 0; i--)
    {
      LayoutItem item = children[i];
      // skip items bound to a model

      if(item == null) continue;
      BoundedElement model = item.getModel();
      if(model != null) continue;

      Rectangle rect = item.getBounds();
      rect.setLocation(x,y);
      item.setBounds3(rect);

      layoutNested(item);
      placePorts(item);

      x +=rect.width+NODE_GAP;
    }
  }

  /**
   * Lays children in one row, MARGIN_X in from the parent's top-left, recursing into each. The
   * parent then grows to enclose them. Without children its bounds are left as they are.
   */
  private void layoutNested(LayoutItem parent)
  {
     LayoutItem[] children = parent.getChildren();
     Rectangle r = parent.getBounds();
     int x = r.x+MARGIN_X;
     int y = r.y+MARGIN_X;

     if(children != null && children.length>0)
     {
       for(int i = children.length-1; i>= 0; i--)
       {
         LayoutItem element = children[i];

         if(element != null)
         {
           Rectangle bounds = element.getBounds();
           bounds.setLocation(x,y);
           element.setBounds3(bounds);

           layoutNested(element);
           placePorts(element);

           // Grows the parent rectangle to the union with the child's placed bounds.
           r.add(element.getBounds());

           x += bounds.width+NODE_GAP;
         }
       }

       // Adds MARGIN_X after the union, so the right and bottom edges get a margin too.
       r.setSize(r.width+MARGIN_X, r.height + MARGIN_X);
       parent.setBounds3(r);
     }
  }
}
