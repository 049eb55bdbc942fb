/*
 * Lines up or evenly spaces layout items. Each entry point sorts the caller's array in place,
 * keeps the first and last items fixed, and moves every item between them so that an edge, a
 * center, or the gap to its neighbour steps evenly from one end to the other, writing each
 * rectangle back through setBounds3. The horizontal modes l, c, r and h use one sort order, the
 * vertical modes t, b, e and v another; the target is updated first and receives the reordered
 * array last.
 */
package app.ui;

import java.awt.Rectangle;
import java.awt.geom.RectangularShape;
import java.util.Arrays;

public class ShapeLayoutHelper
{

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ShapeLayoutHelper instance = null;

    /**
     * Free space to leave between stacked items: the union height of the first and last regions,
     * minus every item's height, split over length-1 gaps. Example: first y=0 h=20, last y=100
     * h=20, middle h=40 gives 120-80=40, so 20. Two or fewer items give 0.
     */
    private int verticalGap(LayoutItem items[])
    {
        int n = items.length;
        if(n > 2)
        {
            Rectangle totalRect;
            // Pre-decrementing n visits indexes length-1 down to 0; only the new rectangle
            // returned by union shrinks.
            for(totalRect = items[0].getRegion().union(items[n - 1].getRegion()); --n >= 0;)
            {
                int index = n;
                Rectangle r = items[index].getRegion();
                totalRect.height -= r.height;
            }

            return totalRect.height / (items.length - 1);
        } else
        {
            return 0;
        }
    }

    /**
     * Horizontal counterpart of verticalGap, using widths.
     */
    private int horizontalGap(LayoutItem items[])
    {
        int n = items.length;
        if(n > 2)
        {
            Rectangle totalRect;
            for(totalRect = items[0].getRegion().union(items[n - 1].getRegion()); --n >= 0;)
            {
                int index = n;
                Rectangle r = items[index].getRegion();
                totalRect.width -= r.width;
            }

            return totalRect.width / (items.length - 1);
        } else
        {
            return 0;
        }
    }

    /**
     * Per-item step between left edges: the x distance from the first to the last item divided by
     * length-1, truncated. Example: x=0 and x=100 over three items gives 50. The other step
     * methods repeat this for right edges, centers, bottoms and tops; two or fewer items or a zero
     * span give 0.
     */
    private int leftStep(LayoutItem items[])
    {
        int k = items.length;
        if(k > 2)
        {
            int i = items[k - 1].getRegion().x - items[0].getRegion().x;
            if(i != 0)
                return i / (items.length - 1);
        }
        return 0;
    }

    private int rightStep(LayoutItem items[])
    {
        int k = items.length;
        if(k > 2)
        {
            int i = (int)(items[k - 1].getRegion().getMaxX() - items[0].getRegion().getMaxX());
            if(i != 0)
                return i / (items.length - 1);
        }
        return 0;
    }

    /**
     * Vertical half of applySpacingOptions; any character other than t, b, e or v leaves the items
     * only re-sorted.
     */
    private void applyAlignment(LayoutItem items[], char alg)
    {
        sortForAlignment(items);
        switch(alg)
        {
        case 't': // 't'
            alignTops(items);
            break;

        case 'b': // 'b'
            alignBottoms(items);
            break;

        case 'e': // 'e'
            alignMiddles(items);
            break;

        case 'v': // 'v'
            distributeBottoms(items);
            break;
        }
    }

    private int middleStep(LayoutItem items[])
    {
        int k = items.length;
        if(k > 2)
        {
            int i = (int)(items[k - 1].getRegion().getCenterY() - items[0].getRegion().getCenterY());
            if(i != 0)
                return i / (items.length - 1);
        }
        return 0;
    }

    /**
     * Sorts in place with ElementPositionComparator; the horizontal modes take their fixed end
     * items from this order.
     */
    private void sortShapes(LayoutItem items[])
    {
        Arrays.sort(items, new ElementPositionComparator(this));
    }

    /**
     * Horizontal half of applySpacingOptions; any character other than l, c, r or h leaves the
     * items only sorted.
     */
    private void applyPlacement(LayoutItem items[], char type)
    {
        sortShapes(items);
        switch(type)
        {
        case 'l': // 'l'
            alignLefts(items);
            break;

        case 'c': // 'c'
            alignCenters(items);
            break;

        case 'r': // 'r'
            alignRights(items);
            break;

        case 'h': // 'h'
            distributeLefts(items);
            break;
        }
    }

    private int bottomStep(LayoutItem items[])
    {
        int k = items.length;
        if(k > 2)
        {
            int i = (int)(items[k - 1].getRegion().getMaxY() - items[0].getRegion().getMaxY());
            if(i != 0)
                return i / (items.length - 1);
        }
        return 0;
    }

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static ShapeLayoutHelper getInstance()
    {
        if(instance == null)
            instance = new ShapeLayoutHelper();
        return instance;
    }

    /**
     * Sorts in place with BoundsYComparator; the vertical modes take their fixed end items from
     * this order.
     */
    private void sortForAlignment(LayoutItem items[])
    {
        Arrays.sort(items, new BoundsYComparator(this));
    }

    /**
     * Example: centers 50 and 250 over three items give step 100, so a middle item of width 40
     * gets x = 250-100-20 = 130.
     */
    private void alignCenters(LayoutItem items[])
    {
        int step = centerStep(items);
        // Counts down from length-2 to 1, placing each item from its already-moved successor, so
        // the center of item i lands (length-1-i) steps before the last and the end items never
        // move; truncation puts the leftover next to the first item, e.g. a span of 10 over four
        // items leaves gaps 4, 3, 3.
        for(int i = items.length - 2; i >= 1; i--)
        {
            BoundedElement next = items[i + 1];
            LayoutItem item = items[i];
            Rectangle r1 = next.getRegion();
            Rectangle r = item.getRegion();
            r.setLocation((r1.x + r1.width / 2 - step) - r.width / 2, r.y);
            item.setBounds3(r);
        }

    }

    private void alignLefts(LayoutItem items[])
    {
        int step = leftStep(items);
        for(int i = items.length - 2; i >= 1; i--)
        {
            BoundedElement next = items[i + 1];
            LayoutItem item = items[i];
            Rectangle r1 = next.getRegion();
            Rectangle r = item.getRegion();
            r.setLocation(r1.x - step, r.y);
            item.setBounds3(r);
        }

    }

    /**
     * Picks one mode by character; each known mode updates the target, sorts, moves the interior
     * items and passes the reordered array to setChildren. Any other character does nothing, not
     * even the update, and no argument is checked for null.
     */
    public void applySpacingMode(LayoutItem items[], DiagramTarget target, char mode)
    {
        Log.logLine("doSpacing: ");
        switch(mode)
        {
        case 'b':
            target.update();
            sortForAlignment(items);
            alignBottoms(items);
            target.setChildren(items);
            break;

        case 'c':
            target.update();
            sortShapes(items);
            alignCenters(items);
            target.setChildren(items);
            break;

        case 'e':
            target.update();
            sortForAlignment(items);
            alignMiddles(items);
            target.setChildren(items);
            break;

        case 'h':
            target.update();
            sortShapes(items);
            distributeLefts(items);
            target.setChildren(items);
            break;

        case 'l':
            target.update();
            sortShapes(items);
            alignLefts(items);
            target.setChildren(items);
            break;

        case 'r':
            target.update();
            sortShapes(items);
            alignRights(items);
            target.setChildren(items);
            break;

        case 't':
            target.update();
            sortForAlignment(items);
            alignTops(items);
            target.setChildren(items);
            break;

        case 'v':
            target.update();
            sortForAlignment(items);
            distributeBottoms(items);
            target.setChildren(items);
            break;

        default:
            break;
        }
    }

    /**
     * Horizontal placement runs first, then vertical alignment; the second sort decides the order
     * setChildren receives. Does nothing if any argument is null.
     */
    public void applySpacingOptions(LayoutItem items[], DiagramTarget target, SpacingOptions options)
    {
        Log.logLine("doSpacing: ");
        if(items != null && target != null && options != null)
        {
            target.update();
            applyPlacement(items, options.getHorizontalAlign());
            applyAlignment(items, options.getVerticalAlign());
            target.setChildren(items);
        }
    }

    private void alignMiddles(LayoutItem items[])
    {
        int step = middleStep(items);
        for(int i = items.length - 2; i >= 1; i--)
        {
            BoundedElement next = items[i + 1];
            LayoutItem item = items[i];
            Rectangle r1 = next.getRegion();
            Rectangle r = item.getRegion();
            r.setLocation(r.x, (r1.y + r1.height / 2 - step) - r.height / 2);
            item.setBounds3(r);
        }

    }

    private void alignRights(LayoutItem items[])
    {
        int step = rightStep(items);
        for(int i = items.length - 2; i >= 1; i--)
        {
            BoundedElement next = items[i + 1];
            LayoutItem item = items[i];
            RectangularShape r1 = next.getRegion();
            Rectangle r = item.getRegion();
            r.setLocation((int)r1.getMaxX() - step - r.width, r.y);
            item.setBounds3(r);
        }

    }

    private void distributeLefts(LayoutItem items[])
    {
        int gap = horizontalGap(items);
        for(int i = items.length - 2; i >= 1; i--)
        {
            BoundedElement next = items[i + 1];
            LayoutItem item = items[i];
            Rectangle r1 = next.getRegion();
            Rectangle r = item.getRegion();
            // The right edge goes one gap before the successor's left edge. Example: successor
            // x=100, width 30, gap 10 gives x=60.
            r.setLocation((r1.x - r.width) - gap, r.y);
            item.setBounds3(r);
        }

    }

    private void distributeBottoms(LayoutItem items[])
    {
        int gap = verticalGap(items);
        for(int i = items.length - 2; i >= 1; i--)
        {
            BoundedElement next = items[i + 1];
            LayoutItem item = items[i];
            Rectangle r1 = next.getRegion();
            Rectangle r = item.getRegion();
            // The bottom goes one gap above the successor's top; with the verticalGap example the
            // middle item lands at y=40, leaving 20 on each side.
            r.setLocation(r.x, (r1.y - r.height) - gap);
            item.setBounds3(r);
        }

    }

    private int centerStep(LayoutItem items[])
    {
        int k = items.length;
        if(k > 2)
        {
            int i = (int)(items[k - 1].getRegion().getCenterX() - items[0].getRegion().getCenterX());
            if(i != 0)
                return i / (items.length - 1);
        }
        return 0;
    }

    private void alignBottoms(LayoutItem items[])
    {
        int step = bottomStep(items);
        for(int i = items.length - 2; i >= 1; i--)
        {
            BoundedElement next = items[i + 1];
            LayoutItem item = items[i];
            RectangularShape r1 = next.getRegion();
            Rectangle r = item.getRegion();
            r.setLocation(r.x, (int)r1.getMaxY() - step - r.height);
            item.setBounds3(r);
        }

    }

    /**
     * Private, so instances come only from getInstance.
     */
    private ShapeLayoutHelper()
    {
    }

    private void alignTops(LayoutItem items[])
    {
        int step = topStep(items);
        for(int i = items.length - 2; i >= 1; i--)
        {
            BoundedElement next = items[i + 1];
            LayoutItem item = items[i];
            Rectangle r1 = next.getRegion();
            Rectangle r = item.getRegion();
            // Keeps x and puts the top one step before the successor's top.
            r.setLocation(r.x, r1.y - step);
            item.setBounds3(r);
        }

    }

    private int topStep(LayoutItem items[])
    {
        int k = items.length;
        if(k > 2)
        {
            int i = items[k - 1].getRegion().y - items[0].getRegion().y;
            if(i != 0)
                return i / (items.length - 1);
        }
        return 0;
    }
}
