/*
 * Label fixed at 16×16 that paints only its ImageIcon, scaled to fit and centered.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

class IconLabel2 extends JLabel {
    private static final Dimension defaultSize = new Dimension(16, 16);

    public Dimension getPreferredSize() {
        return defaultSize;
    }

    public IconLabel2() {
    }

    public IconLabel2(ImageIcon icon) {
        super(icon);
    }

    /**
     * The longer side is scaled to 16, e.g. a 32×16 image gets ratio 0.5, is drawn 16×8 at (0,4).
     * Icons that are not ImageIcons paint nothing.
     */
    public void paint(Graphics g) {
        Icon icon = getIcon();
        if (icon instanceof ImageIcon) {
            Image image = ((ImageIcon) icon).getImage();
            double w = image.getWidth(null);
            double h = image.getHeight(null);
            double defaultW = defaultSize.width;
            double defaultH = defaultSize.height;

            double ratio = defaultSize.width / Math.max(w, h);

            w = w * ratio;
            h = h * ratio;

            g.drawImage(image, (int) ((defaultW - w) / 2), (int) ((defaultH - h) / 2), (int) w, (int) h, null);
        }
    }
}
