/*
 * Painter that fills a component's area with white.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class WhiteBackgroundPainter implements ComponentPainter
{

    public void paint(Component component, Graphics g)
    {
        g.setColor(Color.WHITE);
        // Width and height are reduced by one, so a 100 by 50 component gets a 99 by 49 fill
        // starting at the top-left corner.
        g.fillRect(0, 0, component.getWidth() - 1, component.getHeight() - 1);
    }
}
