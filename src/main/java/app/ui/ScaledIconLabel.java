/*
 * Label that paints its ImageIcon scaled to fit a fixed 22 by 22 box and reports that box as its
 * preferred size.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Special implementation of JLabel to display scaled icons.
 */
class ScaledIconLabel extends JLabel {
    private static final Dimension ICON_SIZE = new Dimension(22, 22);

    public ScaledIconLabel() {
        super();
    }

    public ScaledIconLabel(ImageIcon icon) {
        super(icon);
    }

    /**
     * Draws the icon scaled to fit a 22 x 22 area, keeping its aspect ratio and centering it.
     */
    public void paint(Graphics g) {
        Icon icon = getIcon();
        // Only ImageIcon is handled. Since super.paint is not called, other icons and the label
        // text are not drawn.
        if (icon instanceof ImageIcon) {
            Image image = ((ImageIcon) icon).getImage();
            double imageWidth = image.getWidth(null);
            double imageHeight = image.getHeight(null);

            double toolWidth = 22.0;
            double toolHeight = 22.0;

            double scale;
            // The longer side sets the scale so the image fits the box. A 44 by 22 image gets
            // scale 0.5 and is drawn 22 by 11.
            if (imageWidth > imageHeight) {
                scale = toolWidth / imageWidth;
            }
            else {
                scale = toolWidth / imageHeight;
            }

            double targetWidth = imageWidth * scale;
            double targetHeight = imageHeight * scale;

            // In that example, x is 0 and y is 5.5, which is truncated to 5 when drawn.
            double x = (toolWidth - targetWidth) / 2d;
            double y = (toolHeight - targetHeight) / 2d;

            g.drawImage(image, (int) x, (int) y, (int) targetWidth, (int) targetHeight, null);
        }
    }

    /**
     * Shows the label in a small frame.
     */
    public static void showDemo(String[] args) {
        JFrame frame = new JFrame();
        frame.setSize(100, 100);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ImageIcon icon = new ImageIcon("c:/cascade.gif");
        ScaledIconLabel label = new ScaledIconLabel(icon);
        frame.getContentPane().add(label);
        frame.setVisible(true);
    }

    /**
     * Returns the shared static Dimension itself, not a copy.
     */
    public Dimension getPreferredSize() {
        return ScaledIconLabel.ICON_SIZE;
    }
}
