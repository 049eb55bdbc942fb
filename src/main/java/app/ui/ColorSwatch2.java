/*
 * Paints the whole component as a translucent light blue rectangle with a solid blue outline.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

class ColorSwatch2 extends JComponent
{
    private Color fillColor;
    private Color borderColor;

    ColorSwatch2()
    {
        borderColor = new Color(140, 140, 255);
        fillColor = new Color(180, 180, 255, 120);
    }

    protected void paintComponent(Graphics g)
    {
        g.setColor(fillColor);
        int w = getWidth();
        int h = getHeight();
        g.fillRect(0, 0, w, h);
        g.setColor(borderColor);
        // Width and height minus one keep the outline's right and bottom edges on the last visible
        // pixel instead of just outside the component.
        g.drawRect(0, 0, w - 1, h - 1);
    }
}
