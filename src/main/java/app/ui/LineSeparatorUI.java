/*
 * Paints a separator in the Metal style, then draws a vertical line in the component's background
 * colour at x = 0 over the left edge for any orientation other than vertical.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.plaf.metal.MetalSeparatorUI;

class LineSeparatorUI extends MetalSeparatorUI {
    public void paint(Graphics g, JComponent c) {
        super.paint(g, c);
        Dimension size = c.getSize();
        if (((JSeparator) c).getOrientation() != SwingConstants.VERTICAL) {
            //single line for separator
            g.setColor(c.getBackground());
            g.drawLine(0, -size.height, 0, size.height);
        }
    }
}
