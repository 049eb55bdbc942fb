/*
 * Draws eight square handles around one diagram shape and resizes the shape when a handle is
 * dragged. The overlay sits HANDLE_SIZE pixels outside the shape on every side, and the handle
 * rectangles are kept in the overlay's own coordinates. contains both hit-tests and records the
 * active handle and cursor, and beginDrag needs that handle to be set. dragResize then moves or
 * resizes the overlay itself, updateBounds copies the inner rectangle to the shape, and syncBounds
 * rebuilds the overlay from the shape's resulting bounds. endDrag undoes what beginDrag switched
 * off.
 */
package app.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

/**
 * A component which displays resize handles around a diagram shape and allows
 * resizing the shape by dragging them.
 */
public class ResizeHandleOverlay extends JComponent
{
	


    /**
     * Set mode to switch appearance
     *
     * @param mode
     */
    public void setMode(int mode)
    {
        // The mode is stored first so that isResizable and paint already see it. Any value other
        // than MODE_NONE shows the overlay, including MODE_RESIZE_EDGE, which shows grey handles
        // that contains never selects.
        this.mode = mode;

        // use MODE_NONE to hide this
        if (mode == MODE_NONE)
        {
            this.setVisible(false);
        }
        else
        {
            // The overlay is realigned with the shape before it becomes visible, so the handles
            // appear at the shape's current bounds.
            syncBounds();
            this.setVisible(true);
            this.repaint();
        }
    }

    /**
     * Return Overlay Mode
     *
     * @return MODE_RESIZE_CORNER, MODE_RESIZE_EDGE, MODE_MOVE, MODE_NONE
     */
    public int getMode()
    {
        return mode;
    }

    /**
     * Finished dragging
     *
     * @param e
     */
    final void endDrag(MouseEvent e)
    {
        // Re-arms the canvas that beginDrag disarmed and clears dragging, so contains starts
        // picking handles again.
        shape.getCanvas().setArmed(true);
        shape.finishEdit();
        dragging = false;
        // Calls onInit on every shape in the container chain that has a container, outermost
        // first. The shape itself is then re-initialised, and the overlay is realigned to whatever
        // bounds it ends up with.
        this.deselectRecursive(shape);
        shape.onInit();
        syncBounds();
        shape.showConnections(true);

        if (shape != null)
        {
            shape.setHighlighted(false);
        }
    }

    final void onMouseDragged(MouseEvent e)
    {
    }

    /**
     * Derives the shape's new bounds from the overlay minus its border. For example, an overlay at
     * (10,20) sized 112x62 gives x0 16, y0 26 and size 100x50. Each side is then raised to the
     * preferred size.
     */
    private void updateBounds()
    {
        if (shape != null)
        {
            int x0 = this.getX() + HANDLE_SIZE;
            int y0 = this.getY() + HANDLE_SIZE;
            int width = this.getWidth() - 2 * HANDLE_SIZE;
            int height = this.getHeight() - 2 * HANDLE_SIZE;

            if (width < shape.getPreferredSize().width)
            {
                width = shape.getPreferredSize().width;
            }

            if (height < shape.getPreferredSize().height)
            {
                height = shape.getPreferredSize().height;
            }

            // For a shape with children, the rectangle grows to cover the group bounds. If the
            // group starts at x=12 while x0 is 16, width grows by 4 and x0 becomes 12.
            if (shape.hasChildren())
            {
                Rectangle union = shape.getGroupBounds();

                if (x0 > union.x)
                {
                    width += x0 - union.x;
                    x0 = union.x;
                }

                if (y0 > union.y)
                {
                    height += y0 - union.y;
                    y0 = union.y;
                }

                // Stretches the right edge out to the group's right edge when it falls short; the
                // bottom edge is handled the same way below.
                if (x0 + width < union.x + union.width)
                {
                    width = (union.x + union.width) - x0 + 0;
                }

                if (y0 + height < union.y + union.height)
                {
                    height = (union.y + union.height) - y0 + 0;
                }
            }

            // syncBounds runs after the shape is set, so any clamping the shape applies snaps the
            // overlay back to the real bounds.
            shape.setBoundsAndLayout(x0, y0, width, height, true, true);
            syncBounds();
        }
    }

    /**
     * Insets by one pixel on each side, so a 6x6 handle gets a 4x4 interior and keeps a one-pixel
     * border of the earlier colour.
     */
    private void fillHandle(Graphics g, Rectangle r)
    {
        g.fillRect(r.x + 1, r.y + 1, r.width - 2, r.height - 2);
    }

    /**
     * Width and height are reduced by one so that the outline stays inside r.
     */
    private void drawHandle(Graphics g, Rectangle r)
    {
        g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
    }

    final void onMouseEntered(MouseEvent e)
    {
       
    }

    /**
     * Mouse coordinates are relative to this overlay. Handles that move the overlay's top or left
     * edge therefore keep startX or startY unchanged, because the overlay moves along with the
     * pointer. Handles that only change size reset the start point after each step.
     */
    final void dragResize(MouseEvent e)
    {
        if (activeHandle != null)
        {
        	// The shape is highlighted once per drag, on the first movement; beginDrag resets
        	// moved.
        	if (!moved)
        	{
            	moved = true;
                if (shape != null)
                {
                    shape.setHighlighted(true);
                }
        	}
            int dx = e.getX() - startX;
            int dy = e.getY() - startY;
            // The smallest extent the shape may shrink to: its group bounds joined with its own
            // location at preferred size.
            Rectangle union = shape.getGroupBounds().union(new Rectangle(shape.getX(), shape.getY(), shape.getPreferredSize().width, shape.getPreferredSize().height));

            if (activeHandle.equals(topHandle))
            {
                // Each edge is gated by one shape flag: top by isEnabledState, bottom by
                // isInteractive2, right by isUpdatable and left by isSelectable. A false flag
                // zeroes the delta on that axis.
                if (!shape.isEnabledState())
                {
                    dy = 0;
                }
                // The new dy should not result in a height
                // which is smaller than the preferred size
                if ((shape.getHeight() - dy) < shape.getPreferredSize().height)
                {
                    // Example: height 80, preferred height 50 and dy 40 would leave 40, so dy is
                    // cut to 30.
                    dy = shape.getHeight() - shape.getPreferredSize().height;
                }
                // The new dy should not result in a y < 0
                if (this.getY() + dy < 0)
                {
                    // Example: overlay y 5 and dy -10 gives dy -5, which stops the top edge at 0.
                    dy = -1 * this.getY();
                }

                // Changed properties:y,height
                this.setLocation(this.getX(), this.getY() + dy);
                // The overlay moves down by dy and shrinks by dy, so its bottom edge stays put.
                this.setSize(this.getWidth(), this.getHeight() - dy);
                layoutHandles();
            }
            else if (activeHandle.equals(bottomHandle))
            {
                if (!shape.isInteractive2())
                {
                    dy = 0;
                }

                // Blocks upward movement when the pointer is above the handle and the inner bottom
                // edge is already at or above the union's bottom edge.
                if ((e.getY() - bottomHandle.y < 0) && ((this.getY() + this.getHeight()) - HANDLE_SIZE <= union.y + union.height))
                {
                    dy = 0;
                }

                // bottomHandle.y minus yOffset is where the pointer would be if it still held the
                // handle at the spot grabbed in beginDrag. Once the shape is only as tall as the
                // union, moving above that point cannot shrink it.
                if ((shape.getHeight() == union.height) && (e.getY() < (bottomHandle.y - this.yOffset)))
                {
                    dy = 0;
                }

                // Changed properties : height
                this.setSize(this.getWidth(), this.getHeight() + dy);
                // The overlay's origin does not move here, so the next delta is measured from this
                // event.
                startY = e.getY();
                layoutHandles();
            }
            else if (activeHandle.equals(rightHandle))
            {
                if (!shape.isUpdatable())
                {
                    dx = 0;
                }

                // Any change which puts the handle into the group bounds does not allow to make it smaller
                if ((e.getX() - rightHandle.x < 0) && ((this.getX() + this.getWidth()) - HANDLE_SIZE <= union.x + union.width))
                {
                    dx = 0;
                }

                // Any change which puts mouse inside the group bounds does not allow to make it smaller
                if ((shape.getWidth() == union.width) && (e.getX() < (rightHandle.x - this.xOffset)))
                {
                    dx = 0;
                }

                // Changed properties : width
                this.setSize(this.getWidth() + dx, this.getHeight());
                // As for the bottom handle, only the size changes, so the start point advances.
                startX = e.getX();
                layoutHandles();
            }
            else if (activeHandle.equals(leftHandle))
            {
                if (!shape.isSelectable())
                {
                    dx = 0;
                }
                // The new dx should not result in a width
                // which is smaller than the preferred size
                if ((shape.getWidth() - dx) < (shape.getPreferredSize().width))
                {
                    // The same preferred-size and x ≥ 0 clamps as the top edge, applied on the x
                    // axis; startX is not reset because the left edge travels with the pointer.
                    dx = shape.getWidth() - shape.getPreferredSize().width;
                }

                if (this.getX() + dx < 0)
                {
                    dx = -1 * this.getX();
                }

                // Changed properties:x,width
                this.setSize(this.getWidth() - dx, this.getHeight());
                this.setLocation(this.getX() + dx, this.getY());
                layoutHandles();
            }
            else if (activeHandle.equals(topRightHandle))
            {
                // Combines the right-edge rules for dx with the top-edge rules for dy. Only startX
                // is reset, because the top edge moves with the pointer.
                if (!shape.isUpdatable())
                {
                    dx = 0;
                }

                if (!shape.isEnabledState())
                {
                    dy = 0;
                }

                if ((e.getX() - this.topRightHandle.x < 0) && ((this.getX() + this.getWidth()) - HANDLE_SIZE <= union.x + union.width))
                {
                    dx = 0;
                }

                // The same test as for the right handle, written in negated form.
                if (!((shape.getWidth() != union.width) || (e.getX() >= (this.topRightHandle.x - this.xOffset))))
                {
                    dx = 0;
                }

                // The new dy should not result in a height
                // which is smaller than the preferred size
                if ((shape.getHeight() - dy) < shape.getPreferredSize().height)
                {
                    dy = shape.getHeight() - shape.getPreferredSize().height;
                }

                // The new dy should not result in a y < 0
                if (this.getY() + dy < 0)
                {
                    dy = -1 * this.getY();
                }

                // Changed properties : y,width,height
                this.setLocation(this.getX(), this.getY() + dy);
                this.setSize(this.getWidth() + dx, this.getHeight() - dy);
                // Only x is measured from a new start; y keeps the original start because the top
                // edge follows the pointer.
                startX = e.getX();
                layoutHandles();
            }
            else if (activeHandle.equals(bottomRightHandle))
            {
                // Combines the right-edge and bottom-edge rules, and both start coordinates are
                // reset because the overlay's origin stays fixed.
                if (!shape.isInteractive2())
                {
                    dy = 0;
                }

                if (!shape.isUpdatable())
                {
                    dx = 0;
                }

                // Any change which puts the handle into the group bounds does not allow to make it smaller
                if ((e.getX() - bottomRightHandle.x < 0) && ((this.getX() + this.getWidth()) - HANDLE_SIZE <= union.x + union.width))
                {
                    dx = 0;
                }

                // Any change which puts mouse inside the group bounds does not allow to make it smaller
                if ((shape.getWidth() == union.width) && (e.getX() < (bottomRightHandle.x - this.xOffset)))
                {
                    dx = 0;
                }

                if ((e.getY() - bottomRightHandle.y < 0) && ((this.getY() + this.getHeight()) - HANDLE_SIZE <= union.y + union.height))
                {
                    dy = 0;
                }

                // bottomHandle shares bottomRightHandle's y in layoutHandles, so either gives the
                // same threshold.
                if ((shape.getHeight() == union.height) && (e.getY() < (bottomHandle.y - this.yOffset)))
                {
                    dy = 0;
                }

                // Changed properties : height,width
                this.setSize(this.getWidth() + dx, this.getHeight() + dy);
                startX = e.getX();
                startY = e.getY();
                layoutHandles();
            }
            else if (activeHandle.equals(bottomLeftHandle))
            {
                // Combines the left-edge clamps for dx with the bottom-edge checks for dy. Only
                // startY is reset, because the left edge follows the pointer.
                if (!shape.isInteractive2())
                {
                    dy = 0;
                }

                if (!shape.isSelectable())
                {
                    dx = 0;
                }
                // The new dx should not result in a width
                // which is smaller than the preferred size
                if ((shape.getWidth() - dx) < (shape.getPreferredSize().width))
                {
                    dx = shape.getWidth() - shape.getPreferredSize().width;
                }

                if (this.getX() + dx < 0)
                {
                    dx = -1 * this.getX();
                }

                if ((e.getY() - bottomLeftHandle.y < 0) && ((this.getY() + this.getHeight()) - HANDLE_SIZE <= union.y + union.height))
                {
                    dy = 0;
                }

                if ((shape.getHeight() == union.height) && (e.getY() < (bottomLeftHandle.y - this.yOffset)))
                {
                    dy = 0;
                }

                // Changed properties : x,height,width
                this.setLocation(this.getX() + dx, this.getY());
                this.setSize(this.getWidth() - dx, this.getHeight() + dy);
                startY = e.getY();
                layoutHandles();
            }
            else if (activeHandle.equals(topLeftHandle))
            {
                // Applies both the left-edge and top-edge clamps. Neither start coordinate is
                // reset, because both moving edges follow the pointer.
                if (!shape.isEnabledState())
                {
                    dy = 0;
                }
                if (!shape.isSelectable())
                {
                    dx = 0;
                }
                // The new dx should not result in a width
                // which is smaller than the preferred size
                if ((shape.getWidth() - dx) < (shape.getPreferredSize().width))
                {
                    dx = shape.getWidth() - shape.getPreferredSize().width;
                }
                if (this.getX() + dx < 0)
                {
                    dx = -1 * this.getX();
                }

                // The new dy should not result in a height
                // which is smaller than the preferred size
                if ((shape.getHeight() - dy) < shape.getPreferredSize().height)
                {
                    dy = shape.getHeight() - shape.getPreferredSize().height;
                }

                // The new dy should not result in a y < 0
                if (this.getY() + dy < 0)
                {
                    dy = -1 * this.getY();
                }

                // Changed properties:x,y,height,width
                this.setLocation(this.getX() + dx, this.getY() + dy);
                this.setSize(this.getWidth() - dx, this.getHeight() - dy);
                layoutHandles();
            }

            // Runs after every drag step whatever the handle, so the shape tracks the pointer
            // live; notifyAdded is also sent on every step.
            updateBounds();
            shape.notifyAdded();
        }
    }

    /**
     * Places the handles at the corners and edge midpoints of the overlay. For a 112x62 overlay,
     * right is 106, bottom is 56, centerX is 53 and centerY is 28.
     */
    private void layoutHandles()
    {
        int right = this.getWidth() - HANDLE_SIZE;
        int bottom = this.getHeight() - HANDLE_SIZE;
        int centerX = (this.getWidth() - HANDLE_SIZE) / 2;
        int centerY = (this.getHeight() - HANDLE_SIZE) / 2;

        topHandle.setBounds(centerX, 0, HANDLE_SIZE, HANDLE_SIZE);
        topRightHandle.setBounds(right, 0, HANDLE_SIZE, HANDLE_SIZE);
        rightHandle.setBounds(right, centerY, HANDLE_SIZE, HANDLE_SIZE);
        bottomRightHandle.setBounds(right, bottom, HANDLE_SIZE, HANDLE_SIZE);
        bottomHandle.setBounds(centerX, bottom, HANDLE_SIZE, HANDLE_SIZE);
        bottomLeftHandle.setBounds(0, bottom, HANDLE_SIZE, HANDLE_SIZE);
        leftHandle.setBounds(0, centerY, HANDLE_SIZE, HANDLE_SIZE);
        topLeftHandle.setBounds(0, 0, HANDLE_SIZE, HANDLE_SIZE);
    }

    private boolean isResizable()
    {
        // Handles can be picked only in corner and move modes; edge mode and the initial mode 0
        // cannot pick them.
        return (mode == MODE_RESIZE_CORNER) || (mode == MODE_MOVE);
    }

    /**
     * Construct a resize handle overlay for a diagram shape.
     *
     * @param owner the shape.
     */
    public ResizeHandleOverlay(DiagramShape owner)
    {
        super();
        this.shape = owner;
        // Registers this overlay with the shape. The overlay starts at the shape's exact bounds
        // without a border; setMode later adds the border through syncBounds.
        owner.setGrid(this);
        this.setVisible(true);
        this.setLocation(owner.getLocation());
        this.setSize(owner.getSize());
        // The listener instances are static, so every overlay shares the same two listener
        // objects.
        this.addMouseListener(handleMouseListener);
        this.addMouseMotionListener(handleMouseMotionListener);
        // The overlay ends up hidden after construction; setMode with a value other than MODE_NONE
        // shows it.
        this.setVisible(false);
    }

    final void onMouseExited(MouseEvent e)
    {
        
    }

    /**
     * Paint the resize handles
     */
    public void paint(Graphics g)
    {
        Graphics2D g2 = (Graphics2D) g;

        // Nothing is drawn when the shape is missing or all four edge flags are false.
        if ((this.shape != null) && (shape.isUpdatable() 
                || shape.isEnabledState() 
                || shape.isInteractive2() 
                || shape.isSelectable()))
        {
            // draw the corner nodes
            if ((this.mode == ResizeHandleOverlay.MODE_RESIZE_CORNER) || (this.mode == ResizeHandleOverlay.MODE_MOVE))
            {
                g2.setColor(Color.black);
            }
            else
            {
                g2.setColor(Color.lightGray);
            }

            g2.fill(topHandle);
            g2.fill(topRightHandle);
            g2.fill(rightHandle);
            g2.fill(bottomRightHandle);
            g2.fill(bottomHandle);
            g2.fill(bottomLeftHandle);
            g2.fill(leftHandle);
            g2.fill(topLeftHandle);

            // In move mode the interiors are painted white, which leaves black-outlined hollow
            // squares.
            if (this.mode == ResizeHandleOverlay.MODE_MOVE)
            {
                g2.setColor(Color.WHITE);
                fillHandle(g2, this.topHandle);
                fillHandle(g2, this.topRightHandle);
                fillHandle(g2, this.rightHandle);
                fillHandle(g2, this.bottomRightHandle);
                fillHandle(g2, this.bottomHandle);
                fillHandle(g2, this.bottomLeftHandle);
                fillHandle(g2, this.leftHandle);
                fillHandle(g2, this.topLeftHandle);
            }

            // Greys out each handle whose edge is disabled. A corner turns grey only when both of
            // its edges are disabled, so a corner that can still move one axis keeps the normal
            // look.
            g2.setColor(Color.lightGray);

            if (!shape.isEnabledState())
            {
                g2.fill(this.topHandle);
            }

            if (!shape.isUpdatable())
            {
                g2.fill(this.rightHandle);
            }

            if (!shape.isInteractive2())
            {
                g2.fill(this.bottomHandle);
            }

            if (!shape.isSelectable())
            {
                g2.fill(this.leftHandle);
            }

            if (!shape.isEnabledState() && !shape.isUpdatable())
            {
                g2.fill(this.topRightHandle);
            }

            if (!shape.isInteractive2() && !shape.isUpdatable())
            {
                g2.fill(this.bottomRightHandle);
            }

            if (!shape.isInteractive2() && !shape.isSelectable())
            {
                g2.fill(this.bottomLeftHandle);
            }

            if (!shape.isEnabledState() && !shape.isSelectable())
            {
                g2.fill(this.topLeftHandle);
            }
        }
    }



    /**
     * Test for point being within a resize handle,and remember handle.
     *
     * @param x the x coordinate of the test point.
     * @param y the y coordinate of the test point.
     */
    public boolean contains(int x, int y)
    {
        // Swing consults contains when deciding which component receives a mouse event, so points
        // off the handles fall through to whatever lies below. While dragging it returns false and
        // activeHandle stays fixed. Edge handles are tested before corners, and top and bottom
        // share the north-resize cursor.
        if (isResizable() && !dragging)
        {
            if (topHandle.contains(x, y))
            {
                currentCursor = nCursor;
                activeHandle = topHandle;
            }
            else if (bottomHandle.contains(x, y))
            {
                currentCursor = nCursor;
                activeHandle = bottomHandle;
            }
            else if (rightHandle.contains(x, y))
            {
                currentCursor = resizeCursorVertical;
                activeHandle = rightHandle;
            }
            else if (leftHandle.contains(x, y))
            {
                currentCursor = resizeCursorVertical;
                activeHandle = leftHandle;
            }
            else if (topRightHandle.contains(x, y))
            {
                currentCursor = resizeCursorDiagonalAlt;
                activeHandle = topRightHandle;
            }
            else if (bottomRightHandle.contains(x, y))
            {
                currentCursor = resizeCursorDiagonal;
                activeHandle = bottomRightHandle;
            }
            else if (bottomLeftHandle.contains(x, y))
            {
                currentCursor = resizeCursorDiagonalAlt;
                activeHandle = bottomLeftHandle;
            }
            else if (topLeftHandle.contains(x, y))
            {
                currentCursor = resizeCursorDiagonal;
                activeHandle = topLeftHandle;
            }
            else
            {
                // A miss resets the cursor but leaves activeHandle at the last handle hit.
                currentCursor = defaultCursor;
                return false;
            }

            return true;
        }
        else
        {
            currentCursor = defaultCursor;
            return false;
        }
    }

    /**
     * Recurses to the outermost container first, so re-initialisation runs from the top of the
     * chain downwards.
     */
    private void deselectRecursive(DiagramShape shape)
    {
        if (shape.getContainerShape() != null)
        {
            this.deselectRecursive(shape.getContainerShape());
            shape.onInit();
        }
    }

   

    final void updateCursor(MouseEvent e)
    {
        // Applies the cursor chosen by the most recent contains call.
        setCursor(currentCursor);
    }

    /**
     * Keep location and size synchronized with the embedded node or arc
     */
    public void syncBounds()
    {
        // Example: a shape at (50,40) sized 100x50 gives an overlay at (44,34) sized 112x62.
        if (shape != null)
        {
            // Move location to leave room for the handle border
            this.setLocation(shape.getX() - HANDLE_SIZE, shape.getY() - HANDLE_SIZE);
            // Add the handle border
            this.setSize(shape.getWidth() + 2 * HANDLE_SIZE, shape.getHeight() + 2 * HANDLE_SIZE);
            layoutHandles();
        }
    }

    /**
     * Hides the handles.
     */
    public void reset()
    {
        setMode(MODE_NONE);
    }

    /**
     * A key may have moved or resized the shape, so the handles follow it.
     */
    public void handleKey(int key)
    {
        syncBounds();
    }

    /**
     * Lets go of the shape and the handles once the overlay is no longer used.
     */
    public void release()
    {
        // After release the handles and shape are null. beginDrag, dragResize, endDrag and
        // layoutHandles dereference them without checks, so they must not run afterwards.
        clearHandles();
        shape = null;
    }

    public int getHandleSize()
    {
        return HANDLE_SIZE;
    }

    public void clearHandles()
    {
        this.activeHandle = null;
        this.topHandle = null;
        this.rightHandle = null;
        this.bottomHandle = null;
        this.leftHandle = null;
        this.topRightHandle = null;
        this.topLeftHandle = null;
        this.bottomRightHandle = null;
        this.bottomLeftHandle = null;
    }

    /**
     * The precondition is that contains has set activeHandle. Connections are hidden and the
     * canvas is disarmed until endDrag restores both.
     */
    final void beginDrag(MouseEvent e)
    {
    	DiagramShape owner = shape;
        owner.requestFocus();
        owner.showConnections(false);
        owner.getCanvas().setArmed(false);
        startX = e.getX();
        startY = e.getY();
        dragging = true;
        owner.notifyDeleted();

        // Records where inside the handle the pointer grabbed it. A press at (57,57) on a handle
        // at (54,54) gives offsets of -3.
        xOffset = this.activeHandle.x - e.getX();
        yOffset = this.activeHandle.y - e.getY();

        moved = false;
    }

    /**
     * The handle chosen by the last successful contains call, which dragResize uses to pick a
     * branch.
     */
    private Rectangle activeHandle;
    private Rectangle topHandle = new Rectangle();
    private Rectangle topRightHandle = new Rectangle();
    private Rectangle rightHandle = new Rectangle();
    private Rectangle bottomRightHandle = new Rectangle();
    private Rectangle bottomHandle = new Rectangle();
    private Rectangle bottomLeftHandle = new Rectangle();
    private Rectangle leftHandle = new Rectangle();
    private Rectangle topLeftHandle = new Rectangle();
    /**
     * The last pointer position in overlay coordinates that drag deltas are measured from.
     */
    private int startX;
    private int startY;
    private int xOffset;
    private int yOffset;
    protected boolean dragging = false;
    private boolean moved = false;
    /**
     * Starts at 0, which matches no MODE constant, so no handle can be picked until setMode runs.
     */
    private int mode;
    private Cursor currentCursor = defaultCursor;
    /**
     * Both the border width around the shape and the side length of each handle.
     */
    public static final int HANDLE_SIZE = 6;
    /**
     * Mode Resize at corner
     */
    public static final int MODE_RESIZE_CORNER = 2;
    /**
     * Mode Resize at Edge
     */
    public static final int MODE_RESIZE_EDGE = 3;
    /**
     * No Move no resize
     */
    public static final int MODE_NONE = 1;
    /**
     * Move mode
     */
    public static final int MODE_MOVE = 4;
    private static final Cursor resizeCursorVertical = new Cursor(Cursor.E_RESIZE_CURSOR);
    private static final Cursor resizeCursorDiagonal = new Cursor(Cursor.NW_RESIZE_CURSOR);
    private static final Cursor resizeCursorDiagonalAlt = new Cursor(Cursor.NE_RESIZE_CURSOR);
    private static final Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    private static final Cursor nCursor = new Cursor(Cursor.N_RESIZE_CURSOR);
	private static final MouseListener handleMouseListener = new ShapeMouseAdapter();
	private static final MouseMotionListener handleMouseMotionListener = new DrawingMouseMotionListener();
    DiagramShape shape;
}
