/*
 * Rearranges diagram items using a GraphLayoutSettings. The four node groups (top, left, right,
 * bottom) are placed in that order, each as one horizontal row. The groups share xOffset and
 * yOffset: each row starts at the current offsets, and yOffset then advances past that row. Items
 * are found in the diagram by the node's name, reset, and moved to their computed location.
 * Finally, the children of each layout parent met among all nodes get levels and an index.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.Vector;

/**
 * Places diagram items in stacked rows: sources, then actors, then actor-linked objects, then
 * simple objects, each row running left to right; message links then get stacked levels.
 */
public class NodeArranger extends AbstractCommand2
{

    /**
     * Does nothing unless both arguments are non-null and the settings are a GraphLayoutSettings;
     * other TableSettings are ignored.
     */
    public void perform(TableSettings workState, DiagramTarget dia)
    {
        if (workState != null && dia != null && workState instanceof GraphLayoutSettings)
        {
            GraphLayoutSettings ol = (GraphLayoutSettings) workState;
            NamedElement2[] superclasses = ol.getTopNodes();
            NamedElement2[] releaseStorers = ol.getLeftNodes();
            NamedElement2[] descedents = ol.getRightNodes();
            NamedElement2[] roots = ol.getBottomNodes();
            NamedElement2[] rest = ol.getAllNodes();

            int xOffset = 0;
            int yOffset = 0;

            Rectangle max = dia.getBounds3();
            // Index (the diagram's weight) 1 starts at x 0. Any other index starts at the right edge of the
            // current bounds; e.g. bounds x 40 and width 300 give 340.
            if (ol.getIndex() == 1)
            {
                xOffset = 0;
            }
            else
            {
                xOffset = (int) (max.getX() + max.getWidth());
            }
            // horizontal start of every row, before the margin
            int xStart = xOffset;

            // The first row starts one left margin in and one row height down. For example, xStart
            // 340, left margin 20 and row height 30 put the first item at (360, 30).
            xOffset += ol.getLeftMargin();
            yOffset += ol.getRowHeight();

            if (superclasses != null)
            {
                int length = superclasses.length;
                int x_coord = xOffset;
                int y_coord = yOffset;
                int maxHeight = 0;
                for (int i = 0; i < length; i++)
                {
                    NamedElement2 n = superclasses[i];
                    if (n != null)
                    {
                        // A null node or a name with no matching child is skipped and does not
                        // move the cursor.
                        LayoutItem item = (LayoutItem) dia.findChild(n
                                .getName14());

                        if (item != null)
                        {
                            // The region is read after reset and moved to the cursor, keeping its
                            // size, before being written back with setBounds3.
                            item.reset();
                            Rectangle r = item.getRegion();
                            r.setLocation(x_coord, y_coord);
                            item.setBounds3(r);
                            if (r.height > maxHeight)
                            {
                                maxHeight = r.height;
                            }

                            // The next item starts after this one's width plus the horizontal
                            // spacing. For example, x 360, width 100 and spacing 10 give 470.
                            x_coord += r.getWidth() + ol.getHorizontalSpacing();
                        }
                    }
                }
                // An empty array adds no row. A non-empty array always advances to the next row,
                // even when none of its items were found, in which case maxHeight stays 0. For
                // example, yOffset 30, tallest item 50 and vertical spacing 20 move yOffset to
                // 100.
                if (length > 0)
                {
                    yOffset += maxHeight;

                    // start the next row
                    xOffset = xStart;
                    xOffset += ol.getLeftMargin();
                    yOffset += ol.getVerticalSpacing();
                }
            }

            // The left group uses the same row pattern, starting where the top row ended, or at
            // the first row if the top group was null or empty.
            if (releaseStorers != null)
            {
                int length = releaseStorers.length;
                int x_coord = xOffset;
                int y_coord = yOffset;
                int maxHeight = 0;

                for (int i = 0; i < length; i++)
                {
                    NamedElement2 n = releaseStorers[i];
                    if (n != null)
                    {
                        LayoutItem item = (LayoutItem) dia.findChild(n
                                .getName14());

                        if (item != null)
                        {
                            item.reset();
                            Rectangle r = item.getRegion();
                            r.setLocation(x_coord, y_coord);
                            item.setBounds3(r);
                            if (r.height > maxHeight)
                            {
                                maxHeight = r.height;
                            }

                            x_coord += r.getWidth() + ol.getHorizontalSpacing();
                        }
                    }
                }
                if (length > 0)
                {
                    yOffset += maxHeight;

                    // start the next row
                    xOffset = xStart;
                    xOffset += ol.getLeftMargin();
                    yOffset += ol.getVerticalSpacing();
                }
            }

            // The right group continues the same pattern below the left row.
            if (descedents != null)
            {
                int length = descedents.length;
                int x_coord = xOffset;
                int y_coord = yOffset;
                int maxHeight = 0;

                for (int i = 0; i < length; i++)
                {
                    NamedElement2 n = descedents[i];

                    if (n != null)
                    {
                        LayoutItem item = (LayoutItem) dia.findChild(n
                                .getName14());

                        if (item != null)
                        {
                            item.reset();
                            Rectangle r = item.getRegion();
                            r.setLocation(x_coord, y_coord);
                            item.setBounds3(r);
                            if (r.height > maxHeight)
                            {
                                maxHeight = r.height;
                            }

                            x_coord += r.getWidth() + ol.getHorizontalSpacing();
                        }
                    }
                }
                if (length > 0)
                {
                    yOffset += maxHeight;

                    // start the next row
                    xOffset = xStart;
                    xOffset += ol.getLeftMargin();
                    yOffset += ol.getVerticalSpacing();
                }
            }

            // The bottom group forms the last row, so the offsets are not advanced after it.
            if (roots != null)
            {
                int length = roots.length;
                int x_coord = xOffset;
                int y_coord = yOffset;
                int maxHeight = 0;
                for (int i = 0; i < length; i++)
                {
                    NamedElement2 n = roots[i];
                    if (n != null)
                    {
                        LayoutItem item = (LayoutItem) dia.findChild(n
                                .getName14());

                        if (item != null)
                        {
                            item.reset();
                            Rectangle r = item.getRegion();
                            r.setLocation(x_coord, y_coord);
                            item.setBounds3(r);
                            if (r.height > maxHeight)
                            {
                                maxHeight = r.height;
                            }

                            x_coord += r.getWidth() + ol.getHorizontalSpacing();
                        }
                    }
                }
            }

            // subs records the parents already handled, so each parent's children get levels once
            // even when several of them appear in rest.
            Vector subs = new Vector();
            if (rest != null)
            {
                int length = rest.length;
                for (int i = 0; i < length; i++)
                {
                    NamedElement2 n = rest[i];
                    if (n != null)
                    {
                        LayoutItem layoutItem = (LayoutItem) dia.findChild(n
                                .getName14());

                        if (layoutItem != null)
                        {
                            // The layout parent is cast to PointedElement, so every found item in
                            // rest must sit under one.
                            PointedElement st = (PointedElement) layoutItem.getLayoutParent();
                            if (subs.contains(st))
                            {
                                continue;
                            }
                            subs.add(st);
                            LayoutItem[] levels = st.getChildren();
                            if (levels != null)
                            {
                                int lLength = levels.length;
                                for (int l = 0; l < lLength; l++)
                                {
                                    LayoutItem levelItem = levels[l];
                                    // Children get levels 15, 30, 45 and so on (15 × (position +
                                    // 1)), and each gets index 20.
                                    levelItem.setLevel2(15 * (l + 1));
                                    levelItem.setIndex(20);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
