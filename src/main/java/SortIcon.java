/*
 * Paints a filled three-point triangle in an 8 by 8 box, its base spanning the full width and its
 * apex at the middle column. Direction 1 puts the base at the bottom; any other value puts it at
 * the top.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Small triangle of a sort button: pointing up for ascending (1), down for descending (0). A
 * selected arrow is drawn dark, a pressed one one pixel lower and to the right.
 */
public class SortIcon implements Icon {
    private static final int SIZE = 8;
    private final int direction;
    private final boolean selected;
    private final boolean pressed;

    public SortIcon(int direction, boolean selected, boolean pressed) {
        this.direction = direction;
        this.selected = selected;
        this.pressed = pressed;
    }

    public int getIconWidth() {
        return SIZE;
    }

    public int getIconHeight() {
        return SIZE;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        int dx = pressed ? x + 1 : x;
        int dy = pressed ? y + 1 : y;
        g.setColor(selected ? Color.black : Color.gray);
        // With SIZE 8 and x 0 the points lie at x 0, 7 and 3; for direction 1 their y values are
        // 6, 6 and 1, a triangle pointing up.
        int[] xs = { dx, dx + SIZE - 1, dx + (SIZE - 1) / 2 };
        int[] ys = direction == 1 ? new int[] { dy + SIZE - 2, dy + SIZE - 2, dy + 1 }
                                  : new int[] { dy + 1, dy + 1, dy + SIZE - 2 };
        g.fillPolygon(xs, ys, 3);
    }
}
