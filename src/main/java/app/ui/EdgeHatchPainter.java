/*
 * Paints a gray dashed double line down the right edge of a component.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class EdgeHatchPainter implements ComponentPainter {

    private static Color HATCH_COLOR = new Color(0x808080);

    public EdgeHatchPainter() {
        super();
    }

    public void paint(Component component, Graphics g) {
        g.setColor(HATCH_COLOR);

        int right = component.getWidth() - 1;
        int bottom = component.getHeight() - 1;

        // Each dash covers y to y+5 inclusive, six pixels, repeated every 10; e.g. height 31 gives
        // dashes starting at 0, 10 and 20.
        for (int y = 0; y < bottom; y += 10) {
            g.drawLine(right, y, right, y + 5);
            g.drawLine(right - 1, y, right - 1, y + 5);
        }
    }

}
