/*
 * Swing component that lays out a fixed-width color swatch on the left and a text label in the
 * rest. The swatch is built with a reference to this label, and setColorAndText stores the color
 * in the package-visible color field before relaying out and repainting.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

/**
 * A component showing a color swatch next to a text label.
 */
public class ColorLabel extends JComponent {
    Color color = Color.black;
    private static final int MARGIN = 2;
    private JComponent swatch;
    private JLabel label;

    public static final int SWATCH_WIDTH = 20;

    /**
     * Fills the whole area with the background color before the children paint, because a plain
     * JComponent paints no background of its own.
     */
    public void paint(java.awt.Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        super.paint(g);
    }

    public ColorLabel() {
        setLayout(new BorderLayout(5, 5));
        label = new JLabel();
        label.setBorder(new EmptyBorder(0, 10, 0, 0));
        swatch = new ColorFillComponent(this);

        // Height 0 is enough here because the WEST region of BorderLayout stretches the swatch to
        // the full height.
        swatch.setPreferredSize(new Dimension(SWATCH_WIDTH, 0));
        add(label, BorderLayout.CENTER);
        add(swatch, BorderLayout.WEST);

    }

    public void setColorAndText(Color c, String s) {
        color = c;
        label.setText(s);
        doLayout();
        repaint();
    }

}
