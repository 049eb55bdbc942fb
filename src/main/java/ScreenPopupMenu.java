/*
 * Popup menu that is shifted so it stays on screen, and that can get its separators from a shared
 * factory. show converts the requested point to screen coordinates and runs computeLocation on it.
 * It then converts the point back before showing the menu. The static factory is shared by all
 * instances, so setMenuItemFactory affects every menu.
 */
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class ScreenPopupMenu extends JPopupMenu {
    private static SeparatorFactory menuItemFactory;

    /**
     * The usable area starts 30 pixels in from the left and top and ends at the screen's right
     * edge and 50 pixels above its bottom. Example on a 1920x1080 screen with a 200x300 menu at
     * (1800, 900): the right limit is 1920, so x becomes 1720; the bottom limit is 1030, so y
     * becomes 730. The left and top clamps run last. A menu larger than the area therefore keeps
     * its left or top edge visible.
     */
    public static Point computeLocation(JPopupMenu menu, Point point) {
        Point point1 = new Point(point);
        Dimension dimension = menu.getPreferredSize();
        Dimension dimension1 = Toolkit.getDefaultToolkit().getScreenSize();
        Rectangle rectangle = new Rectangle(new Point(30, 30), new Dimension(dimension1.width - 30, dimension1.height - 80));
        int i = point1.x + dimension.width;
        int j = point1.y + dimension.height;
        int k = rectangle.x + rectangle.width;
        int l = rectangle.y + rectangle.height;
        if (i > k) {
            point1.x = k - dimension.width;
        }
        if (point1.x < rectangle.x) {
            point1.x = rectangle.x;
        }
        if (j > l) {
            point1.y = l - dimension.height;
        }
        if (point1.y < rectangle.y) {
            point1.y = rectangle.y;
        }
        return point1;
    }

    public void addSeparator() {
        if (menuItemFactory != null) {
            add(menuItemFactory.createSeparator());
        } else {
            super.addSeparator();
        }
    }

    public static void setMenuItemFactory(SeparatorFactory factory) {
        menuItemFactory = factory;
    }

    public ScreenPopupMenu() {
    }

    public ScreenPopupMenu(String s) {
        super(s);
    }

    /**
     * With a factory, the separator is built from the given text. Without one, a plain separator
     * is added and the text is not used.
     */
    public void addItem(String s) {
        if (menuItemFactory != null) {
            add(menuItemFactory.createSeparator(s));
        } else {
            super.addSeparator();
        }
    }

    public void show(Component component, int i, int j) {
        // A menu that is already visible is left where it is.
        if (isVisible()) {
            return;
        }
        Point point = new Point(i, j);
        SwingUtilities.convertPointToScreen(point, component);
        Point point1 = computeLocation(this, point);
        SwingUtilities.convertPointFromScreen(point1, component);
        super.show(component, point1.x, point1.y);
    }
}
