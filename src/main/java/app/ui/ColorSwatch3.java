/*
 * A small Swing component that shows one colour as a filled square inside a sunken border and
 * gives its RGB values as a tooltip. A null colour paints white and shows no tooltip.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public class ColorSwatch3 extends JComponent {
    private Color color;

    /**
     * Constructs a color swatch component
     */
    public ColorSwatch3() {
        this.setPreferredSize(new Dimension(20, 20));
        // An empty tooltip text registers the component with the tooltip manager, so
        // getToolTipText(MouseEvent) is asked for the text on hover.
        this.setToolTipText("");
    }

    /**
     * Paints the color
     */
    public void paint(Graphics g) {
        super.paint(g);

        int x = this.getWidth();
        int y = this.getHeight();

        // Draw out the border
        g.setColor(Color.darkGray);
        // Dark top and left edges with white bottom and right edges give a sunken look, and the
        // gray inner lines deepen it.
        g.drawLine(0, 0, x - 2, 0);
        g.drawLine(0, 1, 0, y - 2);
        g.setColor(Color.white);
        g.drawLine(x - 1, 0, x - 1, y - 1);
        g.drawLine(0, y - 1, x - 2, y - 1);
        g.setColor(Color.gray);
        g.drawLine(1, 1, x - 3, 1);
        g.drawLine(1, 2, 1, y - 3);

        // Fill in the color
        g.setColor(getColor() == null ? Color.white : getColor());
        // Fills inside the two-pixel border: at the 20 by 20 preferred size that is a 16 by 16
        // area starting at (2, 2).
        g.fillRect(2, 2, x - 4, y - 4);

    }

    public Color getColor() {
        return color;
    }

    public ColorSwatch3(Color color) {
        this();
        this.setColor(color);
    }

    public String getToolTipText(MouseEvent e) {
        String tip = null;
        // Returning null hides the tooltip when there is no colour; otherwise the text reads like
        // "255, 0, 128".
        if (color != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(color.getRed());
            sb.append(", ");
            sb.append(color.getGreen());
            sb.append(", ");
            sb.append(color.getBlue());
            tip = sb.toString();
        }
        return tip;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
