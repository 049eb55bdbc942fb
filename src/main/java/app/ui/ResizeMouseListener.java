/*
 * Drags the handles of a RangeSlider. Pressing a ConnectorLine2 selects its handle and records the
 * press point, dragging recomputes the handle's value from the pointer's offset, and releasing
 * fires a change with the line's code and gap. Entering and leaving set the parent's cursor.
 * mouseDragged needs pressPoint, which only mousePressed sets.
 */
package app.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class ResizeMouseListener
  implements MouseListener, MouseMotionListener
{
  public void mouseClicked(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
    e.getComponent().getParent().setCursor(this.enterCursor);
  }

  public void mouseExited(MouseEvent e)
  {
    e.getComponent().getParent().setCursor(this.exitCursor);
  }

  public void mousePressed(MouseEvent e)
  {
    Component comp = e.getComponent();
    if ((comp instanceof ConnectorLine2))
    {
      ConnectorLine2 line = (ConnectorLine2)comp;
      this.diagram.selectHandle(line.getCode());
    }
    this.pressPoint = e.getPoint();
  }

  public void mouseReleased(MouseEvent e)
  {
    Component comp = e.getComponent();
    if ((comp instanceof ConnectorLine2))
    {
      ConnectorLine2 line = (ConnectorLine2)comp;
      this.diagram.fireChange(new ScaledSize(line.getCode(), line.getGap()));
    }
  }

  public void mouseMoved(MouseEvent e)
  {
  }

  public void mouseDragged(MouseEvent e)
  {
    Component comp = e.getComponent();
    if ((comp instanceof ConnectorLine2))
    {
      comp.getParent().setCursor(this.enterCursor);
      ConnectorLine2 line = (ConnectorLine2)comp;
      double prev = 0.0D; double location = 0.0D;
      // Orientation 0 follows vertical movement; any other orientation follows horizontal
      // movement.
      if (line.getOrientation() == 0)
      {
        prev = this.pressPoint.getY();
        location = e.getPoint().getY();
      }
      else
      {
        prev = this.pressPoint.getX();
        location = e.getPoint().getX();
      }
      double pos = 0.0D;
      // The offset from the press point is divided by the slider's scale to get value units, and
      // the sign is flipped for lines that are not fixed. Example: gap 10, press at 100, pointer
      // at 120 and scale 2 give 20 for a fixed line and 0 otherwise.
      if (line.isFixed())
      {
        pos = line.getGap() + (location - prev) / this.diagram.scale;
      }
      else
      {
        pos = line.getGap() + (prev - location) / this.diagram.scale;
      }
      // A bound of -1 means no bound. end is the lowest allowed value and start the highest, so
      // with start at 15 the 20 above becomes 15.
      if ((line.getEnd() != -1.0D) && 
        (pos < line.getEnd()))
        pos = line.getEnd();
      
      if ((line.getStart() != -1.0D) && 
        (pos > line.getStart()))
        pos = line.getStart();
      
      this.diagram.setHandleValue(line.getCode(), pos);
      this.diagram.updateHandle(line.getCode());
    }
  }

  public ResizeMouseListener(RangeSlider diagram, Cursor enterCursor, Cursor exitCursor)
  {
    this.diagram = diagram;
    this.enterCursor = enterCursor;
    this.exitCursor = exitCursor;
  }

  private Cursor enterCursor;
  private Cursor exitCursor;
  private final RangeSlider diagram;
  private Point pressPoint;
}
