/*
 * Static geometry helpers for diagram layout that keep no state. isDescendant walks an item's
 * chain of layout parents. hasFreeSpace tests whether a target's region overlaps items joined to a
 * source by connectors. midpointBetween finds a point between two rectangles.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

public class LayoutUtils
{
    /**
     * Climbs the chain one getLayoutParent call at a time. It returns true on reaching the
     * ancestor, and false at a null parent or at a parent that is not a LayoutItem, where the
     * chain cannot go further.
     */
    public static boolean isDescendant(LayoutItem element, BoundedElement ancestor)
    {
        BoundedElement current = element.getLayoutParent();
        if (current != null)
        {
            if (current == ancestor)
            {
                return true;
            }
            else if (current instanceof LayoutItem)
            {
                return isDescendant((LayoutItem) current, ancestor);
            }
            // already on the top
            return false;
        }
        else
        {
            // no parent even reached
            return false;
        }
    }

    public static boolean hasFreeSpace(LayoutItem source, LayoutItem target)
    {
        Rectangle targetRect = target.getRegion();

        // A region with a negative x or y counts as having no room, whatever the connectors say.
        if (targetRect.x < 0 || targetRect.y < 0)
        {
            return false;
        }

        PointedElement[] connectors = source.getConnectors();

        if (connectors != null)
        {
            int cnLength = connectors.length;
            // Checks the start item of each connector in getConnectors. The target itself is
            // skipped so it never collides with itself, and starts that are not LayoutItems are
            // ignored.
            for (int i = cnLength - 1; i >= 0; i--)
            {
                PointedElement c = connectors[i];
                BoundedElement src = c.getStart();
                if (src instanceof LayoutItem)
                {
                    LayoutItem r = (LayoutItem) src;
                    if (r == target)
                    {
                        continue;
                    }

                    if (targetRect.intersects(r.getRegion()))
                    {
                        return false;
                    }
                }
            }
        }

        // Runs the same test against the end item of each connector from getConnections2; the
        // first overlap found ends the search with false.
        connectors = source.getConnections2();

        if (connectors != null)
        {
            int cnLength = connectors.length;
            for (int i = cnLength - 1; i >= 0; i--)
            {
                PointedElement c = connectors[i];
                BoundedElement tgt = c.getEnd();
                if (tgt instanceof LayoutItem)
                {
                    LayoutItem r = (LayoutItem) tgt;
                    if (r == target)
                    {
                        continue;
                    }

                    if (targetRect.intersects(r.getRegion()))
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public static Point midpointBetween(Rectangle r1, Rectangle r2)
    {
        int minX1 = (int) r1.getMinX(), minY1 = (int) r1.getMinY(), maxX1 = (int) r1
                .getMaxX(), maxY1 = (int) r1.getMaxY();
        int minX2 = (int) r2.getMinX(), minY2 = (int) r2.getMinY(), maxX2 = (int) r2
                .getMaxX(), maxY2 = (int) r2.getMaxY();

        int[] x_coords = new int[]
                         { minX1, maxX1, minX2, maxX2 };
        int[] y_coords = new int[]
                         { minY1, maxY1, minY2, maxY2 };

        // After sorting each axis, indices 1 and 2 hold the two inner edges, and the point lies
        // halfway between them. For example, x ranges 0..10 and 30..50 sort to 0, 10, 30, 50,
        // which gives 10 + 20 / 2 = 20. Overlapping ranges 0..30 and 10..50 also give 20, the
        // middle of the overlap.
        Arrays.sort(x_coords);
        Arrays.sort(y_coords);

        int minX = (int) Math.round(x_coords[1] + Math.abs(x_coords[1] - x_coords[2]) / 2.0);
        int minY = (int) Math.round(y_coords[1] + Math.abs(y_coords[1] - y_coords[2]) / 2.0);

        return new Point(minX, minY);
    }
}
