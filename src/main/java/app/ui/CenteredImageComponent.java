/*
 * Paints an opaque white background and, once an image is set, draws it centered. Centering uses
 * the width and height passed to setImage, not the image's own size.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

class CenteredImageComponent extends JComponent {
    private int imageWidth;
    private Image image;
    private int imageHeight;

    public CenteredImageComponent() {
        setBackground(Color.WHITE);
        setOpaque(true);
    }

    public void paint(Graphics graphics) {
        graphics.setColor(getBackground());
        graphics.fillRect(0, 0, getWidth(), getHeight());
        if (this.image != null) {
            // Each axis is offset by half the stored size from the component midpoint. For
            // example, a 100x60 image in a 300x200 component is drawn at (150-50, 100-30) = (100,
            // 70).
            graphics.drawImage(this.image, (getWidth() / 2) - (this.imageWidth / 2), (getHeight() / 2) - (this.imageHeight / 2), null);
        }
    }

    public void setImage(Image image, int width, int height) {
        this.image = image;
        this.imageWidth = width;
        this.imageHeight = height;
        // Repaints at once, so the new image or size shows without waiting for another paint
        // request.
        repaint();
    }
}
