/*
 * Handles the mouse for the ConnectorLine handles of a page margin editor. Entering or leaving a
 * component swaps the parent's cursor, and pressing selects the handle, records dragStart and
 * tells the target a change has begun. Dragging moves the handle along one axis, clamped to the
 * line's range. Releasing writes the page area back to the model and tells the target the change
 * is over. mouseDragged reads dragStart, so it relies on mousePressed having run first.
 */
package app.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class ResizeCursorListener implements MouseListener, MouseMotionListener
{
    private Cursor normalCursor;

    private Cursor hoverCursor;

    private Point dragStart;

    public void mouseEntered (MouseEvent e)
    {
        // The cursor is set on the parent, so it covers the parent's whole area rather than only
        // the handle.
        e.getComponent().getParent().setCursor(hoverCursor);
    }

    public void mouseDragged (MouseEvent e)
    {
        Component c = e.getComponent();
        if (c instanceof ConnectorLine)
        {
            c.getParent().setCursor(hoverCursor);

            ConnectorLine line = (ConnectorLine) c;

            int orientation = line.getOrientation();

            Point p = e.getPoint();
            double start, current, offset;

            // Orientation 0 follows vertical mouse movement; any other value follows horizontal
            // movement.
            if (orientation == 0)
            {
                start = dragStart.getY();
                current = p.getY();
            }
            else
            {
                start = dragStart.getX();
                current = p.getX();
            }

            // The pixel distance from the press point is divided by owner.scale; dashed lines
            // follow the mouse and other lines move against it. For example, with offset 10, scale
            // 2, a press at y 100 and the mouse at y 120, a dashed line gives 10 + 20/2 = 20 and a
            // solid one gives 10 − 10 = 0.
            if (line.isDashed())
            {
                offset =
                        line.getOffset()
                                + (current - start)
                                / owner.scale;
            }
            else
            {
                offset =
                        line.getOffset()
                                + (start - current)
                                / owner.scale;
            }

            // limit the offset
            if (offset < line.getStartPos())
            {
                offset = line.getStartPos();
            }

            if (offset > line.getEndPos())
            {
                offset = line.getEndPos();
            }

            // The handle is addressed by the line's position, and updateHandle is called only
            // after the new offset is stored.
            owner.setHandlePosition(line.getPosition(), offset);
            owner.updateHandle(line.getPosition());
        }
    }

    private final PageMarginEditor owner;

    public void mousePressed (MouseEvent e)
    {
        Component c = e.getComponent();
        if (c instanceof ConnectorLine)
        {
            ConnectorLine line = (ConnectorLine) c;
            owner.selectHandle(line.getPosition());
        }
        dragStart = e.getPoint();

        // notifyChanged(true) here and notifyChanged(false) on release bracket each drag; both are
        // skipped when there is no target.
        if (owner.target != null)
        {
            owner.target.notifyChanged(true);
        }
    }

    public void mouseMoved (MouseEvent e)
    {

    }

    public void mouseExited (MouseEvent e)
    {
        e.getComponent().getParent().setCursor(
                normalCursor);
    }

    public void mouseReleased (MouseEvent e)
    {
        // The model learns the new page area only on release, not during the drag.
        if (owner.model != null)
        {
            owner.model.setImageableArea(
                    owner.getPageFormat(), owner
                            .getSecondaryTop(),
                    owner.getSecondaryBottom());
        }

        if (owner.target != null)
        {
            owner.target.notifyChanged(false);
        }
    }

    public void mouseClicked (MouseEvent e)
    {

    }

    public ResizeCursorListener (PageMarginEditor _owner, Cursor hover,
            Cursor normal)
    {
        owner = _owner;
        hoverCursor = hover;
        normalCursor = normal;
    }
}
