/*
 * Fills its whole bounds with one colour when painted; setColor stores the new colour and calls
 * repaint, so Swing redraws the area with it.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

public class ColorSwatch extends JComponent {
    private final BrowseTextPanel owner;
    Color color;

    public void paint(Graphics g) {
        g.setColor(color);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    protected ColorSwatch(BrowseTextPanel browsetextpanel) {
        this.owner = browsetextpanel;
    }

    public void setColor(Color color) {
        this.color = color;
        repaint();
    }
}
