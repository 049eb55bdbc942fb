/*
 * A small Swing component that paints a color as a filled square inside a sunken bevelled border.
 * Its tooltip gives the color's red, green and blue values. With a null color it paints white and
 * shows no tooltip.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public class ColorSwatch2 extends JComponent
{
    private Color color;

    public ColorSwatch2()
    {
        setPreferredSize(new Dimension(20, 20));
        // Setting non-null tooltip text registers the component with Swing's tooltip manager. That
        // is what makes getToolTipText(MouseEvent) get called. The empty text itself is never
        // shown.
        setToolTipText("");
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        int width = getWidth();
        int height = getHeight();
        // Dark gray top and left edges, white right and bottom edges, and an inner gray line make
        // the frame look sunken. For a 20 by 20 swatch the outer right edge is x = 19.
        g.setColor(Color.darkGray);
        g.drawLine(0, 0, width - 2, 0);
        g.drawLine(0, 1, 0, height - 2);
        g.setColor(Color.white);
        g.drawLine(width - 1, 0, width - 1, height - 1);
        g.drawLine(0, height - 1, width - 2, height - 1);
        g.setColor(Color.gray);
        g.drawLine(1, 1, width - 3, 1);
        g.drawLine(1, 2, 1, height - 3);
        g.setColor(getColor() != null ? getColor() : Color.white);
        // The interior starts inside the two-pixel frame. A 20 by 20 swatch fills a 16 by 16
        // square at (2, 2).
        g.fillRect(2, 2, width - 4, height - 4);
    }

    public Color getColor()
    {
        return color;
    }

    public ColorSwatch2(Color color)
    {
        this();
        setColor(color);
    }

    public String getToolTipText(MouseEvent event)
    {
        // Returning null when no color is set means no tooltip appears. For Color(255, 128, 0) the
        // text is "255, 128, 0".
        String s = null;
        if (color != null)
        {
            StringBuffer stringbuffer = new StringBuffer();
            stringbuffer.append(color.getRed());
            stringbuffer.append(", ");
            stringbuffer.append(color.getGreen());
            stringbuffer.append(", ");
            stringbuffer.append(color.getBlue());
            s = stringbuffer.toString();
        }
        return s;
    }

    public void setColor(Color color)
    {
        // No repaint is requested here, so the new color shows on the next paint of the component.
        this.color = color;
    }
}
