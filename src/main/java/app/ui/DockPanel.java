/*
 * Manages a host component docked against one side of a container: it lays the host out along that
 * side, lets the user resize it by dragging, and slides it in and out through helper threads. Side
 * codes are 0 left, 1 bottom, 2 top and 3 right, and extent is the host's size across the dock,
 * its width for left and right, its height for top and bottom. onPress snapshots sizes, onDrag
 * changes extent, endDrag repacks. Mouse enter and exit start and cancel delayed helper threads,
 * while collapsed and animating keep expand and collapse from overlapping.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;

public class DockPanel implements ElementVisitor3
{
    public static final int SIDE_LEFT = 0;
    public static final int SIDE_BOTTOM = 1;
    public static final int SIDE_TOP = 2;
    public static final int SIDE_RIGHT = 3;
    public static final long POLL_MILLIS = 1L;
    public static final int ANIMATION_DELAY = 300;
    public static final long FRAME_MILLIS = 15L;
    public static final int FRAME_DELAY = 30;
    public static final int FAST_STEP = 20;
    public static final int SLOW_STEP = 1;
    public static final int SLIDE_STEP = 15;
    /**
     * Set to true by expand and collapse before a helper thread starts; nothing in this class sets
     * it back, and while it is true both methods do nothing.
     */
    boolean animating;
    Placeable host;
    private int side;
    int mode = 1;
    Dimension hostSize;
    private boolean collapsed;
    /**
     * The host's width for sides 0 and 3 and its height for sides 1 and 2; layout raises it to the
     * host's minimum size when it is zero or below the preferred size.
     */
    int extent;
    private boolean enabled;
    private boolean hideable;
    private int minSize;
    private boolean dragging;
    private Point origin;
    private Dimension savedHostSize;
    private Dimension savedSize;
    private DelayedRefresher refresher;
    private RepaintDelayThread slideTask;

    public void endDrag(BoundsEvent boundsevent)
    {
        dragging = false;
        host.pack();
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Each of these helpers starts a new thread object for this dock on every call; expand and
     * collapse choose one by side.
     */
    protected void collapseRight()
    {
        (new MarqueeThread(this)).start();
    }

    /**
     * Gives side for 0 to 3 and 0 for any other value; layout only ever stores 0 to 3.
     */
    public int getSide()
    {
        int i;
        switch(side)
        {
        default:
            i = 0;
            break;

        case 0: // '\0'
            i = 0;
            break;

        case 1: // '\001'
            i = 1;
            break;

        case 2: // '\002'
            i = 2;
            break;

        case 3: // '\003'
            i = 3;
            break;
        }
        return i;
    }

    protected void expandLeft()
    {
        (new ExpandLeftTask(this)).start();
    }

    /**
     * The event height acts as an offset of the top edge: the top moves by it and extent shrinks
     * by the same amount, and a value larger than the host's height counts as zero. Example: y
     * 400, extent 200 and height 30 give y 430 and extent 170; with minSize 180 extent becomes 180
     * and y becomes hostSize.height minus 180.
     */
    private void dragBottomDock(BoundsEvent boundsevent)
    {
        int i = boundsevent.getHeight();
        if(i > host.getHeight())
            i = 0;
        int j = host.getY() + i;
        extent -= i;
        if(extent < minSize)
        {
            extent = minSize;
            j = hostSize.height - minSize;
        }
        host.setBounds(0, j, hostSize.width, extent);
    }

    /**
     * Offsets add up in savedSize since onPress, so the new height is the height at press plus the
     * total offset, not the last height plus this event. Example: pressed at 150, events y 10 then
     * y 5 give 160 then 165, and never less than minSize.
     */
    private void dragTopDock(BoundsEvent boundsevent)
    {
        int i = boundsevent.getY();
        savedSize.height += i;
        extent = savedHostSize.height + savedSize.height;
        if(extent < minSize)
            extent = minSize;
        host.setBounds(0, 0, hostSize.width, extent);
    }

    protected void collapseBottom()
    {
        (new SlideUpThread(this)).start();
    }

    public void setHideable(boolean hideable)
    {
        this.hideable = hideable;
    }

    /**
     * Registers itself with the host through itemAdded only after every field holds its default;
     * minSize stays 20 until onPress or setMinSize changes it.
     */
    public DockPanel(Placeable placeable)
    {
        extent = 0;
        collapsed = false;
        animating = false;
        enabled = true;
        hideable = true;
        minSize = 20;
        dragging = false;
        origin = new Point(0, 0);
        savedHostSize = new Dimension(0, 0);
        savedSize = new Dimension(0, 0);
        refresher = null;
        slideTask = null;
        host = placeable;
        side = 0;
        placeable.itemAdded(this);
    }

    /**
     * Drags are ignored unless the dock is hideable; each side has its own drag rule below.
     */
    public void onDrag(BoundsEvent boundsevent)
    {
        if(hideable)
        {
            switch(side)
            {
            case 0: // '\0'
                dragLeftDock(boundsevent);
                break;

            case 1: // '\001'
                dragBottomDock(boundsevent);
                break;

            case 2: // '\002'
                dragTopDock(boundsevent);
                break;

            case 3: // '\003'
                dragRightDock(boundsevent);
                break;
            }
        }
    }

    protected void expandBottom()
    {
        (new SlideAnimator(this)).start();
    }

    public boolean isHideable()
    {
        return hideable;
    }

    /**
     * Undoes expand: it acts only when collapsed is true, which expand sets, and no slide is
     * animating; it clears collapsed and sets animating before picking the side's helper.
     */
    public void collapse()
    {
        if(collapsed && !animating)
        {
            collapsed = false;
            animating = true;
            switch(side)
            {
            case 0: // '\0'
                collapseLeft();
                break;

            case 1: // '\001'
                collapseBottom();
                break;

            case 2: // '\002'
                collapseTop();
                break;

            case 3: // '\003'
                collapseRight();
                break;
            }
        }
    }

    /**
     * Resets the added-up offset and snapshots the host size, which the left and top drags add
     * their offsets to. minSize becomes the host's preferred width for left and right, or height
     * for top and bottom, so a drag cannot shrink the host below it.
     */
    public void onPress(BoundsEvent boundsevent)
    {
        origin.x = 0;
        origin.y = 0;
        savedHostSize.width = host.getWidth();
        savedHostSize.height = host.getHeight();
        savedSize.width = 0;
        savedSize.height = 0;
        dragging = true;
        switch(side)
        {
        default:
            break;

        case 0: // '\0'
            minSize = host.getPreferredSize().width;
            break;

        case 1: // '\001'
        case 2: // '\002'
            minSize = host.getPreferredSize().height;
            break;

        case 3: // '\003'
            minSize = host.getPreferredSize().width;
            break;
        }
    }

    /**
     * Falls back to a 10 by 10 container when layout has never run, then lays the host out on side
     * i with the stored size.
     */
    public void applySide(int i)
    {
        if(hostSize == null)
            hostSize = new Dimension(10, 10);
        layout(i, hostSize);
    }

    /**
     * Keeps the current side and applies a new container size.
     */
    public void relayout(Dimension dimension)
    {
        layout(side, dimension);
    }

    /**
     * Same adding-up as the top drag, along x: pressed at width 200, events x 12 then x -4 give
     * 212 then 208, never below minSize.
     */
    private void dragLeftDock(BoundsEvent boundsevent)
    {
        int i = boundsevent.getX();
        savedSize.width += i;
        extent = savedHostSize.width + savedSize.width;
        if(extent < minSize)
            extent = minSize;
        host.setBounds(0, 0, extent, hostSize.height);
    }

    protected void expandTop()
    {
        (new ScrollAnimator(this)).start();
    }

    /**
     * Ignored during a drag. If collapsed is true, any slide task is marked not pending and
     * replaced by a new one that starts at once. Otherwise the delayed refresher and the slide
     * task are both disabled and dropped.
     */
    public void onMouseEnter(BoundsEvent boundsevent)
    {
        if(!dragging)
            if(collapsed)
            {
                if(slideTask != null)
                    slideTask.setPending(false);
                slideTask = new RepaintDelayThread(this);
                slideTask.start();
            } else
            {
                if(refresher != null)
                {
                    refresher.setEnabled(false);
                    refresher = null;
                }
                if(slideTask != null)
                {
                    slideTask.setPending(false);
                    slideTask = null;
                }
            }
    }

    /**
     * Ignored during a drag. When collapsed is false and the dock is enabled, a new delayed
     * refresher replaces the old one, which is disabled first. In every other case the second
     * check still marks the slide task not pending and drops it.
     */
    public void onMouseExit(BoundsEvent boundsevent)
    {
        if(!dragging)
        {
            if(!collapsed && enabled)
            {
                if(refresher != null)
                    refresher.setEnabled(false);
                refresher = new DelayedRefresher(this);
                refresher.start();
                if(slideTask != null)
                {
                    slideTask.setPending(false);
                    slideTask = null;
                }
            }
            if(slideTask != null)
            {
                slideTask.setPending(false);
                slideTask = null;
            }
        }
    }

    /**
     * Disabling also stops the refresher and calls collapse, which acts only when collapsed is
     * true and nothing is animating.
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        if(!this.enabled)
        {
            if(refresher != null)
            {
                refresher.setEnabled(false);
                refresher = null;
            }
            collapse();
        }
    }

    protected void collapseLeft()
    {
        (new SlideInThread(this)).start();
    }

    /**
     * Does nothing while collapsed is already true, a slide is animating or the dock is disabled;
     * otherwise it sets both flags before starting the side's helper.
     */
    public void expand()
    {
        if(collapsed || animating || !enabled)
            return;
        collapsed = true;
        animating = true;
        switch(side)
        {
        default:
            break;

        case 0: // '\0'
            expandLeft();
            break;

        case 1: // '\001'
            expandBottom();
            break;

        case 2: // '\002'
            expandTop();
            break;

        case 3: // '\003'
            expandRight();
            break;
        }
    }

    public void setMode(int i)
    {
        mode = i;
    }

    public int getMode()
    {
        return mode;
    }

    protected void collapseTop()
    {
        (new ScrollAnimationThread(this)).start();
    }

    public int getExtent()
    {
        return extent;
    }

    /**
     * Stores the container size, then for side i fixes extent and position and records i as the
     * new side. On a change of side the host goes flush against its new edge; on the same side it
     * keeps its position, except that a bottom or right host still at 0 moves to the far edge. Any
     * other i only sets side to 0 and moves nothing. Example: right side, container width 800,
     * extent 150 gives x 650.
     */
    public void layout(int i, Dimension dimension)
    {
        hostSize = dimension;
        switch(i)
        {
        default:
            side = 0;
            break;

        case 0: // '\0'
            if(extent < host.getPreferredSize().width || extent <= 0)
                extent = host.getMinimumSize().width;
            int j;
            if(side != i)
                j = 0;
            else
                j = host.getX();
            side = 0;
            host.setBounds(j, 0, extent, hostSize.height);
            break;

        case 1: // '\001'
            if(extent < host.getPreferredSize().height || extent <= 0)
                extent = host.getMinimumSize().height;
            int k;
            if(side != i)
            {
                k = hostSize.height - extent;
            } else
            {
                k = host.getY();
                if(k == 0)
                    k = hostSize.height - extent;
            }
            side = 1;
            host.setBounds(host.getX(), k, hostSize.width, extent);
            break;

        case 2: // '\002'
            if(extent < host.getPreferredSize().height || extent <= 0)
                extent = host.getMinimumSize().height;
            int l;
            if(side != i)
                l = 0;
            else
                l = host.getY();
            side = 2;
            host.setBounds(host.getX(), l, hostSize.width, extent);
            break;

        case 3: // '\003'
            if(extent < host.getPreferredSize().width || extent <= 0)
                extent = host.getMinimumSize().width;
            int x;
            if(side != i)
            {
                x = hostSize.width - extent;
            } else
            {
                x = host.getX();
                if(x == 0)
                    x = hostSize.width - extent;
            }
            side = 3;
            host.setBounds(x, host.getY(), extent, hostSize.height);
            break;
        }
        host.pack();
    }

    public int getMinSize()
    {
        return minSize;
    }

    public void setMinSize(int i)
    {
        minSize = i;
    }

    /**
     * Mirror of the bottom drag along x: the event width offsets the left edge, a value wider than
     * the host counts as zero, and at minSize the host is pinned at hostSize.width minus minSize.
     */
    private void dragRightDock(BoundsEvent boundsevent)
    {
        int i = boundsevent.getWidth();
        if(i > host.getWidth())
            i = 0;
        int j = host.getX() + i;
        extent -= i;
        if(extent < minSize)
        {
            extent = minSize;
            j = hostSize.width - minSize;
        }
        host.setBounds(j, 0, extent, hostSize.height);
    }

    protected void expandRight()
    {
        (new SlideInThread2(this)).start();
    }

}
