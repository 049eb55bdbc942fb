/*
 * Keeps popup menus on screen. show converts the requested point to screen coordinates,
 * adjustLocation clamps it into an inset screen rectangle, and the result is converted back before
 * JPopupMenu shows it. Separators come from a static SeparatorFactory shared by every instance
 * once one is set, and otherwise fall back to the standard separator.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class AdjustingPopupMenu extends JPopupMenu
{
    /**
     * Static, so setFactory changes separators added afterwards in every instance, including menus
     * that already exist.
     */
    private static SeparatorFactory sharedFactory;


    public static Point adjustLocation(JPopupMenu menu, Point pt)
    {
        final int OFFSET = 30;

        Point ret = new Point(pt);
        Dimension sz = menu.getPreferredSize();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension size = toolkit.getScreenSize();
        // The allowed area starts at (30,30) and is 30 narrower and 80 shorter than the screen, so
        // its right edge is the full screen width and its bottom edge is 50 pixels above the
        // screen bottom.
        Rectangle bounds = new Rectangle(new Point(OFFSET, OFFSET), new Dimension(size.width - OFFSET, size.height - OFFSET
                - 50));

        int x1 = ret.x + sz.width;
        int y1 = ret.y + sz.height;

        int x2 = bounds.x + bounds.width;
        int y2 = bounds.y + bounds.height;

        // Example on a 1024x768 screen: x2=1024 and y2=718, so a 200-wide menu at x=900 would end
        // at 1100 and moves to x=824. The left and top clamps run afterwards, so a menu larger
        // than the area is pinned at 30.
        if (x1 > x2)
        {
            ret.x = x2 - sz.width;
        }
        if (ret.x < bounds.x)
        {
            ret.x = bounds.x;
        }
        if (y1 > y2)
        {
            ret.y = y2 - sz.height;
        }
        if (ret.y < bounds.y)
            ret.y = bounds.y;

        return ret;
    }


    public void addSeparator()
    {
        if (sharedFactory != null)
        {
            add(sharedFactory.createSeparator());
        }
        else
        {
            super.addSeparator();
        }
    }


    public static void setFactory(SeparatorFactory value)
    {
        sharedFactory = value;
    }


    public AdjustingPopupMenu()
    {
        super();
    }


    public AdjustingPopupMenu(String title)
    {
        super(title);
    }
    
    
    /**
     * Adds a separator labelled with title, not a menu item. Without a factory the title is
     * dropped and a plain separator is added.
     */
    public void addItem(String title)
    {
        if (sharedFactory != null)
        {
            add(sharedFactory.createNamedSeparator(title));
        }
        else
        {
            super.addSeparator();
        }
    }


    public void show(Component invoker, int x, int y)
    {
        // A menu that is already visible ignores the call and does not move.
        if (!isVisible())
        {
            Point savedPoint = new Point(x, y);
            SwingUtilities.convertPointToScreen(savedPoint, invoker);

            Point point = adjustLocation(this, savedPoint);
            SwingUtilities.convertPointFromScreen(point, invoker);
            super.show(invoker, point.x, point.y);
        }
    }
}
