/*
 * Drives a vertical link with two draggable bend points. A press on a handle or on the body picks
 * a drag mode, and each drag then clamps and moves one bend point or shifts the whole link before
 * repainting the diagram. Path points 1 and 2 are the bend handles, stored relative to getX() and
 * getY(), while the start and end Y are absolute. The setStartY and setEndY overrides keep the two
 * in step. At the end of a press, the start and end nodes are bound again to the item that the
 * source shape finds at the start Y.
 */
package app.ui;

import java.awt.Point;

public class BendableLinkView extends MarkerDragTool
{
  /**
   * Handle picked by the last press: 1 or 2 for a bend point, -1 for a body drag.
   */
  private int activeHandle = -1;
  /**
   * Absolute Y of the last body-drag step, updated after each move so that each shift is
   * incremental.
   */
  private int dragStartY = -1;
  private static final int HANDLE_RADIUS = 5;

  /**
   * Moves the link so its end lands on y and keeps its height; start 100, end 130 and y 200 give
   * start 170 and end 200.
   */
  public void setVerticalPos(int y)
  {
    int offset = getEndY() - getStartY();
    setStartY(y - offset);
    setEndY(y);
  }

  /**
   * A hit is a square box centered on p that reaches HANDLE_RADIUS pixels each way, with the edges
   * included.
   */
  private boolean isNearHandle(int x, int y, Point p, boolean activate)
  {
    return
      (x >= p.x - HANDLE_RADIUS) &&
      (x <= p.x + HANDLE_RADIUS) &&
      (y >= p.y - HANDLE_RADIUS) &&
      (y <= p.y + HANDLE_RADIUS);
  }

  protected void resetLayout()
  {
    int height = getEndY() - getStartY();
    // Shifts the link up by its own height before the nodes are looked up again.
    int startY = getStartY() - height;
    setVerticalCenter(startY);
    onStart();
    if (getSourceShape() instanceof ItemLookup)
    {
      DiagramElement o = ((ItemLookup) getSourceShape()).findItem(getStartY(), true);
      setEndNode(o);
      setStartNode(o.getSiblingAt(getEndY()));
      o.updateBounds();
    }
  }

  protected Point hitTest(int x, int y)
  {
    Point p1 = getPath().getPoint(1);
    Point p2 = getPath().getPoint(2);
    if (isNearHandle(x, y, p1, true))
    {
      return p1;
    } else if (isNearHandle(x, y, p2, true))
    {
      return p2;
    }
    return null;
  }

  public void notifyClick(int x, int y)
  {
    // Keeps the end at least one pixel below the start: with getY() 100 and start 150, a click at
    // y 30 becomes y 51, which is absolute 151.
    if (y + getY() <= getStartY())
      y = getStartY() - getY() + 1;
    getPath().getPoint(2).y = y;
    setEndY(y + getY());
    setEndX(getStartX());
    eventDispatcher.fireMoved(
      new DiagramEvent(this, x, y, null));
  }

  protected void handleClick(int x, int y, Point hit, boolean activate)
  {
    activeHandle = -1;
    if (hit == getPath().getPoint(1))
    {
      activeHandle = 1;
    } else if (hit == getPath().getPoint(2))
    {
      activeHandle = 2;
    } else
    {
      activeHandle = -1;
      // Absolute Y where a body drag begins; handleDragTo measures each step from it.
      dragStartY = y + getY();
    }
  }

  public void notifyRelease(int x, int y)
  {
    setStartX(x);
    setEndX(x);
    setStartY(y);
    setEndY(y);
    // Bend points are placed 40 pixels right of the release point and converted to path-relative
    // coordinates.
    Point sp = new Point(getStartX() + 40 - getX(), getStartY() - getY());
    Point ep = new Point(getEndX() + 40 - getX(), getEndY() - getY());
    getPath().setPoint(1, sp);
    getPath().setPoint(2, ep);
    eventDispatcher.fireAdded(
      new DiagramEvent(this, x, y, null));
  }

  protected void handleDragTo(int x, int y, Point hit, boolean activate)
  {
    if (getSourceShape() instanceof ItemLookup)
    {
      // The source shape may snap y to one of its item positions.
      y = ((ItemLookup) getSourceShape()).getCode(y);
    }
    if (hit != null)
    {
      if (activeHandle == 1)
      {
        Point p3 = getPath().getPoint(2);
        // The start handle stays at least one pixel above the end handle.
        if (y >= p3.y + getY())
          y = p3.y + getY() - 1;
        hit.x = x - getX();
        hit.y = y - getY();
        setStartY(y);
        // Both bend points share x, so the segment between them stays vertical.
        p3.x = hit.x;
      } else if (activeHandle == 2)
      {
        Point p4 = getPath().getPoint(1);
        // The end handle stays at least one pixel below the start handle.
        if (y <= p4.y + getY())
          y = p4.y + getY() + 1;
        hit.x = x - getX();
        hit.y = y - getY();
        setEndY(y);
        getPath().getPoint(1).x = hit.x;
      }
    } else
    {
      int offset = getStartY();
      int d = y - dragStartY;
      int startY = offset + d;
      setVerticalCenter(startY);
      dragStartY = y;
    }
    recalculatePath();
    getDiagram().repaint(getDiagram().getVisibleRect());
  }

  protected void ensureLoopPoints()
  {
    return;
  }

  public BendableLinkView(DiagramCanvas view, RecursiveMessageSequence view2)
  {
    super(view, view2);
  }

  public void setStartY(int y)
  {
    super.setStartY(y);
    // only a four-point path has the bend handles
    if (getPath().getPointCount() == 4)
    {
      getPath().getPoint(1).y = getStartY() - getY();
    }
  }

  public void setVerticalCenter(int y)
  {
    int offset = getEndY() - getStartY();
    setStartY(y);
    setEndY(y + offset);
  }

  protected void enforceMinimumSize()
  {
    // With start 100 and end 110 the end moves to 120; a reversed link with start 100 and end 90
    // moves the end to 80. The bend points are likewise pushed at least 40 pixels sideways from
    // path point 0.
    int minHeight = 20;
    int minWidth = 40;
    int startY = getStartY();
    int endY = getEndY();
    if (startY > endY)
    {
      if (startY - endY < minHeight)
        endY = startY - minHeight;
    } else
    {
      if (endY - startY < minHeight)
        endY = startY + minHeight;
    }
    setEndY(endY);
    Point from = getPath().getPoint(0);
    Point sp = getPath().getPoint(1);
    Point ep = getPath().getPoint(2);
    Point to = getPath().getPoint(3);
    if (sp.x > from.x)
    {
      if (sp.x - from.x < minWidth)
      {
        sp.x = from.x + minWidth;
        ep.x = sp.x;
      }
    } else
    {
      if (from.x - sp.x < minWidth)
      {
        sp.x = from.x - minWidth;
        ep.x = sp.x;
      }
    }
  }

  protected void onPressAt(int x, int y, Point hit)
  {
    // Listeners hear about the press first, before the size is enforced and the nodes are bound
    // again.
    eventDispatcher.fireUpdated(
    new DiagramEvent(this, anchorPoint, x - getX(), y - getY()));

    enforceMinimumSize();
    if (getSourceShape() instanceof ItemLookup)
    {
      onStart();
      DiagramElement o = ((ItemLookup) getSourceShape()).findItem(getStartY(), true);
      setEndNode(o);
      // Unlike resetLayout, both ends bind to the same item found at the start Y.
      setStartNode(o);
      o.updateBounds();
    }
  }

  public void setEndY(int y)
  {
    super.setEndY(y);
    if (getPath().getPointCount() == 4)
    {
      getPath().getPoint(2).y = getEndY() - getY();
    }
  }

}
